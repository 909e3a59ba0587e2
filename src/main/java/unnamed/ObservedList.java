/*
 * Locks the list object itself for every change, so add and remove never overlap.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of registrations that observers walk; changes are made under the list's own lock.
 */
public final class ObservedList {
    public final ArrayList items = new ArrayList();

    public final synchronized void add(Registration registration) {
        items.add(registration);
    }

    public final synchronized boolean remove(Registration registration) {
        // Removes the first equal entry and returns false when none exists.
        return items.remove(registration);
    }
}
