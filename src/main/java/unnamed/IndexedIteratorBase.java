/*
 * Supplies list iterator bookkeeping over indices 0..size, with position being the index of the
 * next element. hasNext, hasPrevious and the index methods are derived from position. Subclasses
 * read elements and call checkHasNext before advancing. add, set and remove all throw
 * UnsupportedOperationException, so the list is read-only unless a subclass overrides them.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator over size elements that tracks its position; the list is read-only unless a subclass allows changes. */
public abstract class IndexedIteratorBase implements ListIterator {
    public int position;
    public int size;

    public IndexedIteratorBase(int position, int size) {
        this.position = position;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // position == size means the iterator is exhausted; any value from 0 to size is valid.
        return position < size;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // At the start this returns -1, matching the ListIterator contract.
        return position - 1;
    }

    /** Throws when the iterator is at its end. */
    public final void checkHasNext() {
        // Gives subclasses the standard NoSuchElementException when next is called past the end.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
