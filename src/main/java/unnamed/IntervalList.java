/*
 * Stores intervals in start order, each one starting where the previous ended, so b is always the
 * sum of the sizes added.
 */
package unnamed;

import java.util.ArrayList;

/** The items of a lazy list as consecutive intervals: b, the item count; c(index), the interval holding an index. */
public final class IntervalList {
    public final ArrayList<ListInterval> intervals = new ArrayList<>();
    public int b;

    // Appends an interval of size items.
    public final void add(int size, LazyInterval value) {
        // Sizes of zero or less are skipped, so no interval is empty and every valid index falls
        // in exactly one.
        if (size > 0) {
            intervals.add(new ListInterval(b, size, value));
            b += size;
        }
    }

    public final ListInterval c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        }
        // Binary search over the interval starts.
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            // Finds the last interval whose start a is at most index; with starts 0, 3 and 10,
            // index 5 picks the one at 3. Rounding mid up keeps low = mid from looping forever.
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).a <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
