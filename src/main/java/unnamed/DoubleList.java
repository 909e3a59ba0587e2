/*
 * A growable array of doubles in which only the first size slots hold live values. toArray returns
 * a copy trimmed to size, and ensureCapacity enlarges the backing array when needed.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends ListBase {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public double[] values;

    /**
     * The count of live entries; slots at index size and above are ignored.
     */
    public int size;

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public Object toArray() {
        // Arrays.copyOf returns a new array, so callers cannot change the backing store.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void ensureCapacity(final int minCapacity) {
        double[] values = this.values;
        if (values.length < minCapacity) {
            // Grows to at least double the current length. For example, length 4 with minCapacity
            // 5 becomes 8, while minCapacity 20 becomes 20; from length 0, doubling gives 0, so
            // minCapacity is used.
            int grownCapacity = values.length * 2;
            int targetCapacity = minCapacity < grownCapacity ? grownCapacity : minCapacity;
            this.values = Arrays.copyOf(this.values, targetCapacity);
        }
    }
}
