/*
 * Returns a size without iterating: a list of 4 gives 4, and any Iterable that is not a Collection
 * gives defaultSize.
 */
package unnamed;

import java.util.Collection;

/**
 * The size of a collection, else the default (to size a destination list).
 */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
