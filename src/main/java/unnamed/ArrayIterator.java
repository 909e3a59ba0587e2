/*
 * Walks either an array from index 0 or a list from a given index, choosing by which field is
 * non-null; the shared index advances with each next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Iterates an array, or a list from a start index.
public final class ArrayIterator implements Iterator {
    public final Object[] array;
    public final List list;
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
        this.list = null;
    }

    public ArrayIterator(int start, List list) {
        this.array = null;
        this.list = list;
        this.index = start;
    }

    @Override
    public final boolean hasNext() {
        // The list size is read on every call, so elements added during iteration are still
        // reached.
        return this.index < (this.array != null ? this.array.length : this.list.size());
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: list [a, b, c] with start 1 yields b and then c before hasNext turns false.
        return this.array != null ? this.array[this.index++] : this.list.get(this.index++);
    }
}
