/*
 * Walks from first toward last by step, returning values until one equals last. The precondition
 * is that last is reachable from first in whole steps, as IndexRange guarantees; otherwise the
 * walk never matches last. For example, 1, 9, 4 yields 1, 5, 9, and the next call throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Steps through first..last (inclusive) by step; hasNext and hasMore both tell whether a value
 * is left.
 */
public final class IndexRangeIterator extends IndexIterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public boolean hasMore;
    public int next;

    public IndexRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.hasMore = hasNext;
        // An empty range starts next at last, so the first nextInt takes the last branch and
        // throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching last ends the iteration: both flags drop and the value is still returned once.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            // The flags are cleared before returning, so a following call sees next == last with
            // hasNext false and throws.
            hasNext = false;
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
