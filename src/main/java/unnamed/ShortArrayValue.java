/*
 * Immutable wrapper around a short array, such as the one ShortArrayBuilder.build produces.
 */
package unnamed;

/** An array of 16-bit values. */
public final class ShortArrayValue {
    public final short[] values;

    public ShortArrayValue(short[] values) {
        this.values = values;
    }
}
