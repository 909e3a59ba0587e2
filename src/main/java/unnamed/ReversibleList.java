/*
 * An Iterable view; each iterator call starts a fresh backward walk, so later walks see changes to
 * the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// A view of a list that iterates it from the last element to the first.
public final class ReversibleList implements Iterable {
    public final List list;

    public ReversibleList(List list) {
        this.list = list;
    }

    @Override
    public final Iterator iterator() {
        // Starting at index size makes the first previous() return the last element.
        return new ReverseIterator(this.list.listIterator(this.list.size()));
    }
}
