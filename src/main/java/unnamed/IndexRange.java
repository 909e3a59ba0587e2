/*
 * Stores an inclusive range whose last value is snapped onto the step grid. For example, 1..10 by
 * 4 becomes 1..9 (1, 5, 9), and 10..1 by -4 becomes 10..2. The iterator depends on this, because
 * it stops on an exact match with last.
 */
package unnamed;

/**
 * The ints first..last (inclusive) by step; last is moved onto the step grid, so the range never
 * overshoots it.
 */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        // the last value actually reached from first by whole steps
        if (step > 0 ? first >= last : first <= last) {
            this.last = last;
        } else {
            // The span is computed in long so it cannot overflow. floorMod takes the sign of step.
            // For 10..1 by -4 the span is -9, floorMod gives -1, and last becomes 1 + 1 = 2.
            long span = (long) last - first;
            this.last = (int) (last - Math.floorMod(span, (long) step));
        }
        this.step = step;
    }

    public boolean isEmpty() {
        // first == last counts as non-empty: a range with one value.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexRangeIterator(first, last, step);
    }
}
