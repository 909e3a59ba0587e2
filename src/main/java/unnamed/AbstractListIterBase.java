/*
 * Subclasses inherit a start index fixed at construction and a remove() that always throws
 * UnsupportedOperationException.
 */
package unnamed;

/** Base of the read-only list iterators; remembers the index it was opened at. */
public abstract class AbstractListIterBase {
    public final int startIndex;

    public AbstractListIterBase(int startIndex) {
        this.startIndex = startIndex;
    }

    // Read-only: nothing can be removed.
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
