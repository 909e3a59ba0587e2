/*
 * Moves an ARGB int into and out of the high half of a long. fromArgb leaves the low colour-space
 * bits at 0, and toArgb discards them.
 */
package unnamed;

/** Colours packed in a long: the sRGB ARGB int in the high 32 bits. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
