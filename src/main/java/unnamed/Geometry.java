/*
 * Static helpers for positions packed into a long as two float bit patterns.
 */
package unnamed;

/** Packed geometry helpers. */
public final class Geometry {
    private Geometry() {
    }

    /** The packed (x, y) position, rounded to whole pixels. */
    public static long toPacked(long position) {
        // Math.round rounds half up: x 3.6 becomes 4.0, and -2.5 becomes -2.0.
        float x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        float y = Math.round(Float.intBitsToFloat((int) position));
        // The mask stops y's sign bits from spilling into x's high word.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
