/*
 * Zero-size list singleton: get throws IndexOutOfBoundsException with the index. AbstractList's
 * add, set and remove are not overridden, so they throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The shared empty, read-only list.
 */
public final class EmptyCollection extends AbstractList<Object> {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
