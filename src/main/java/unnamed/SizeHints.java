/*
 * Chooses an initial list capacity: a three-element list gives 3, while a plain Iterable gives
 * defaultSize because its size is unknown without iterating it.
 */
package unnamed;

import java.util.Collection;

/** A list capacity: the collection's size, or the default for other iterables. */
public final class SizeHints {
    private SizeHints() {
    }

    public static int capacityOf(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
