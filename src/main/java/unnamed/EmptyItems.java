/*
 * Zero-size list singleton marked RandomAccess. get throws for every index, including 0, and the
 * mutators inherited from AbstractList throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** The shared empty, immutable list. */
public final class EmptyItems extends AbstractList implements java.util.RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
