/*
 * Presizes the backing array without adding elements.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A growable list of objects with an initial capacity.
 */
public final class ObjectArrayList extends ArrayList<Object> {
    public ObjectArrayList(int initialCapacity) {
        // The list starts empty whatever the capacity; a negative capacity throws
        // IllegalArgumentException.
        super(initialCapacity);
    }
}
