package unnamed;

import java.util.AbstractList;

/**
 * The shared empty, read-only list of a form's choices.
 */
public final class ab2 extends AbstractList<Object> {
    public static final ab2 n = new ab2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
