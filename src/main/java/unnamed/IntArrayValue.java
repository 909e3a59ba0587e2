/*
 * Keeps the given array reference as is; the constructor makes no copy.
 */
package unnamed;

/** An array of 32-bit values (unsigned ints keep their bits unchanged). */
public final class IntArrayValue {
    public final int[] values;

    public IntArrayValue(int[] values) {
        this.values = values;
    }
}
