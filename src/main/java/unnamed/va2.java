package unnamed;

import java.util.AbstractList;

/**
 * The shared empty, read-only list.
 */
public final class va2 extends AbstractList<Object> {
    public static final va2 n = new va2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
