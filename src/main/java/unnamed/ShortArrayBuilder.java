/*
 * Growable short buffer. position counts the filled slots, and build copies out exactly that many
 * values.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilderBase {
    public short[] buffer = new short[0];
    public int position;

    @Override
    public int size() {
        return this.position;
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            // Grows to the larger of the request and double the length; for example, length 4
            // asked for 5 becomes 8.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return new ShortArrayValue(Arrays.copyOf(this.buffer, this.position));
    }
}
