/*
 * A live, read-only List over an ObjectVector. Size and reads go to the vector every time, and
 * AbstractList's add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only list view of an object vector. */
public final class VectorList extends AbstractList {
    public final ObjectVector vector;

    public VectorList(ObjectVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        // The index is checked against size, not content.length, so spare slots past size stay
        // hidden.
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
