/*
 * Unpacks a dp size by reading each 32-bit half of the long as raw float bits, with no scaling or
 * rounding.
 */
package unnamed;

// The width (high 32 bits) and height (low 32 bits) of a packed dp size.
public final class PackedDpSize {
    private PackedDpSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
