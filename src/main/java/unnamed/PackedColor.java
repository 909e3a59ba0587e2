/*
 * Holds the default packed colour and compares two packed colours as whole longs, so equal means
 * identical bits.
 */
package unnamed;

/** Packed colours (sRGB ARGB in the high 32 bits): the default paint colour and comparison. */
public final class PackedColor {
    // opaque black
    public static final long defaultColor = ColorConversions.fromArgb(0xFF000000);

    private PackedColor() {
    }

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }
}
