/*
 * Zero-size read-only list singleton n; get throws IndexOutOfBoundsException naming the index, and
 * add or remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The shared empty, read-only list.
 */
public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList n = new EmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
