/*
 * Wraps a long that packs two floats, one in the high 32 bits and one in the low 32 bits, and can
 * test them for zero.
 */
package unnamed;

// A packed size (a); c tells whether it is zero-sized.
public final class SizeUtils {
    public final long a;

    public SizeUtils(long a) {
        this.a = a;
    }

    public static boolean c(long packed) {
        // Counts as zero-sized when either half is zero, so width 10 with height 0 qualifies;
        // negative zero also compares equal to 0.0F.
        return Float.intBitsToFloat((int) (packed >> 32)) == 0.0F || Float.intBitsToFloat((int) packed) == 0.0F;
    }
}
