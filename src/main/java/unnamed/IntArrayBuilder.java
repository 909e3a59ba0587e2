/*
 * Growable int buffer: values is the storage and size counts the entries in use. build copies only
 * those entries into a new IntArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] values;
    public int size;

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int capacity) {
        int[] iArr = this.values;
        if (iArr.length < capacity) {
            // Grows to double the old length, or to capacity if that is larger: length 8 with
            // capacity 10 gives 16, with capacity 20 gives 20.
            int[] newValues = Arrays.copyOf(iArr, capacity < iArr.length * 2 ? iArr.length * 2 : capacity);
            this.values = newValues;
        }
    }

    @Override
    public Object build() {
        return new IntArrayValue(Arrays.copyOf(this.values, this.size));
    }
}
