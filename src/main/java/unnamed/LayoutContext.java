/*
 * A list of active interactions guarded by the object's monitor. Every method is synchronized, and
 * current hands out a copy, so callers can iterate while others add or remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An interaction source: keeps the interactions (press, focus, hover) that are under way, in order. */
public final class LayoutContext {
    public final List interactions = new ArrayList();

    /** Records an interaction; its end interaction removes the start it names. */
    public final synchronized void emit(Object interaction) {
        // Duplicates are kept, and each remove call takes out only the first equal entry.
        interactions.add(interaction);
    }

    public final synchronized boolean remove(Object interaction) {
        return interactions.remove(interaction);
    }

    public final synchronized List current() {
        // A snapshot: changes made after this call do not show in the returned list.
        return new ArrayList(interactions);
    }

    /** Ends an interaction: the one it closes leaves the source. */
    public final synchronized boolean removeItem(Object interaction) {
        return interactions.remove(interaction);
    }

    public final synchronized boolean removeEntry(Object entry) {
        return interactions.remove(entry);
    }
}
