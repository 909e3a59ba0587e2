/*
 * Turns a ListIterator into a backward Iterator; to see every element, the delegate must start at
 * the end of the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

// Walks a list iterator backwards: next() is the delegate's previous().
public final class ReverseIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final void remove() {
        // Removes the element that previous() returned last, as ListIterator.remove defines.
        this.delegate.remove();
    }
}
