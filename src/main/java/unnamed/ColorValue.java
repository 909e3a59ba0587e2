/*
 * Packs a 32-bit ARGB colour into the high half of a long and reads it back. alpha and withAlpha
 * work only on the top byte of that ARGB word, leaving the red, green and blue bytes as they are.
 */
package unnamed;

/**
 * A colour packed as in the text styles: ARGB in the high 32 bits; 16 (UNSPECIFIED) means no
 * colour.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long pack(int argb) {
        // The shift drops the sign-extended upper bits, so an ARGB with alpha 0x80 or more still
        // leaves the low 32 bits zero.
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return ((argb(color) >>> 24) & 0xff) / 255.0F;
    }

    // The colour with a new alpha (0 to 1); mask is unused here.
    public static long withAlpha(float alpha, int mask, long color) {
        // Clamping keeps a in 0 to 255: alpha 0.5 gives round(127.5) = 128, and 2.0 gives 255, so
        // the shift by 24 stays within the alpha byte.
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return pack((argb(color) & 0x00ffffff) | (a << 24));
    }
}
