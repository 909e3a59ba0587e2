/*
 * Copies any iterable into an insertion-ordered set wrapped as unmodifiable. A duplicate keeps its
 * first position and later copies are dropped.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A read-only copy of a set of entries, in their order. */
public final class HookEntry {
    private HookEntry() {
    }

    public static Set copyOf(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return Collections.unmodifiableSet(set);
    }
}
