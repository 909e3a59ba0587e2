/*
 * Wraps and computes on offsets packed as two float bit patterns in a long. Every helper unpacks,
 * does float math and repacks; packed and packedValue always hold the same value.
 */
package unnamed;

/** An offset packed in a long: x's float bits in the high 32 bits, y's in the low 32. */
public final class HandshakeResult {
    public final long packed;
    public final long packedValue;

    public HandshakeResult(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    /** The sum of two packed offsets. */
    public static long plus(long a, long b) {
        // Adding (1.5, 2) and (0.5, -1) gives (2, 1).
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        // Masking the low word keeps y's sign bits out of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A copy of the offset with x and y replaced; bit 1 of mask keeps the old x, bit 2 the old y. */
    public static long create(long packed, float x, float y, int mask) {
        // Mask 1 keeps the old x, mask 2 the old y, mask 3 both, and mask 0 neither.
        float nx = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float ny = (mask & 2) != 0 ? Float.intBitsToFloat((int) packed) : y;
        return ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL);
    }

    /** The offset moved by delta. */
    public static long shift(long delta, long offset) {
        return plus(offset, delta);
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN patterns are equal.
        return other instanceof HandshakeResult && ((HandshakeResult) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The difference of two packed offsets. */
    public static long minus(long a, long b) {
        // Subtracting (1, 2) from (3, 5) gives (2, 3).
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
