/*
 * Iterates from first toward last by step. last is included only when a step lands on it exactly.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Walks an IntSteps progression; hasMore is false once the last value was given. */
public final class IntStepIterator extends IntCursor {
    public final int step;
    public final int finalValue;
    public boolean hasMore;
    public int nextValue;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalValue = last;
        // An empty progression starts exhausted, and nextValue is then never returned.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        int value = this.nextValue;
        // Stops at last, or when the next step would pass it. The sum is taken in long so value +
        // step cannot overflow; for example, 0..5 by 2 gives 0, 2, 4 and stops because 6 > 5.
        if (value == this.finalValue || (this.step > 0 ? (long) value + this.step > this.finalValue : (long) value + this.step < this.finalValue)) {
            this.hasMore = false;
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
