/*
 * Grows a boolean array as elements are added, then builds a copy trimmed to the count in use.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuilder extends ArrayBuilderBase {
    public boolean[] values = new boolean[0];
    public int position;

    @Override
    public int size() {
        return this.position;
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (this.values.length < capacity) {
            // Growth at least doubles the array, so repeated growth stays cheap; e.g. length 4 and
            // a requested capacity of 5 give a length of 8.
            this.values = Arrays.copyOf(this.values, Math.max(capacity, this.values.length * 2));
        }
    }

    @Override
    public Object build() {
        // Copies only the first position values, so later writes to values do not change the built
        // array.
        return Arrays.copyOf(this.values, this.position);
    }
}
