/*
 * Reads packed colours: d takes alpha from the top byte, c compares whole longs, and i formats the
 * colour's ARGB bytes as fractions of 255.
 */
package unnamed;

/** Packed colours under their short name: ARGB (0..255 each) in the high 32 bits. */
public final class PackedColorUtils {
    // the packed colour of nothing specified
    public static final int l = 16;

    private PackedColorUtils() {
    }

    /** the alpha of the colour, 0 to 1 */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255.0f;
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static String i(long color) {
        int argb = (int) (color >>> 32);
        // Example: a high half of 0xFF336699 prints red 51/255 = 0.2, green 0.4, blue 0.6 and
        // alpha 1.0.
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", " + (argb & 0xFF) / 255.0f + ", " + d(color) + ", sRGB IEC61966-2.1)";
    }
}
