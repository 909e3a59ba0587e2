/*
 * Holds first, last and a nonzero step, and hands out a fresh IntStepIterator on every iterator()
 * call.
 */
package unnamed;

/** A progression of ints from first towards last (inclusive) by step. */
public abstract class IntSteps implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    protected IntSteps(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final boolean isEmpty() {
        // Empty when first is already past last in the step's direction. For example, (5, 3, 1) is
        // empty but (5, 3, -1) is not.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public final java.util.Iterator iterator() {
        return new IntStepIterator(this.first, this.last, this.step);
    }
}
