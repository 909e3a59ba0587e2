/*
 * Zero-size read-only list singleton o: get throws IndexOutOfBoundsException for any index, and
 * AbstractList's mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The shared empty, read-only list.
 */
public final class EmptyReadOnlyList extends AbstractList<Object> {
    public static final EmptyReadOnlyList o = new EmptyReadOnlyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
