/*
 * List iterator over an ObservableList that moves a cursor in both directions and rejects add and
 * set. The size is captured at construction, so hasNext compares against that snapshot rather than
 * the list's current size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractListIterBase implements ListIterator{

    public int cursor;
    public final ObservableList list;
    public final int size;

    public ReadOnlyListIterator(ObservableList list, int i) {
        super(0);
        // A start index outside 0..size is passed to ExceptionHandler before the constructor
        // throws.
        size = list.size();
        // The end position i == size is a valid start
        if (i < 0 || i > size) {
            ExceptionHandler.onUnhandled(Validation.rangeCheck(i, size, "index"));
            throw null;
        }
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        // Past the end, next reports through ErrorReporter and returns null instead of throwing
        // NoSuchElementException.
        if (!hasNext()) {
            ErrorReporter.reportUnreachable();
            return null;
        }
        int i = cursor;
        cursor = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorReporter.reportUnreachable();
            return null;
        }
        // previous steps the cursor back before reading, so next then previous returns the same
        // element: from cursor 2, next yields element 2 and leaves 3, then previous yields element
        // 2 and leaves 2.
        int i = cursor - 1;
        cursor = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
