/*
 * Builds and compares packed sizes: pack stores each float's raw bits in one half of a long. The
 * static comparisons and equals all compare the whole long, so they test bit identity rather than
 * float equality; a 0.0 side and a -0.0 side differ.
 */
package unnamed;

/** Two 32-bit halves packed in one long: width in the high half, height in the low half. */
public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public static long pack(float width, float height) {
        // Masking height's bits keeps a negative height from sign-extending over width; for
        // example, pack(1f, 2f) gives 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsSize(long a, long b) {
        return a == b;
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }

    // A float size is empty when either side is not positive.
    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0.0f || Float.intBitsToFloat((int) packed) <= 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
