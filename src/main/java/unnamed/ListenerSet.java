/*
 * Wraps an ArrayList: duplicates are allowed, and the capacity only sizes the first allocation.
 */
package unnamed;

import java.util.ArrayList;

/** The listeners registered on a ListenerRegistry. */
public final class ListenerSet {
    public final ArrayList<Object> items;

    public ListenerSet(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public boolean add(Object listener) {
        // ArrayList.add always returns true.
        return items.add(listener);
    }

    public boolean remove(Object listener) {
        // Removes only the first equal entry and returns false if none is found.
        return items.remove(listener);
    }
}
