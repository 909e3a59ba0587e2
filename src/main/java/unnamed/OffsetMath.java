/*
 * Scales both halves of a packed offset by one factor.
 */
package unnamed;

// Arithmetic on packed offsets (x float bits in the high 32 bits, y in the low 32).
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) offset) * factor;
        // The mask stops y's sign bits from overwriting x; with factor 2, (1.5, -3) becomes (3,
        // -6).
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
