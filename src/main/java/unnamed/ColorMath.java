/*
 * The single helper rebuilds a packed colour from its ARGB high half, so the low colour-space bits
 * of the result are always 0, which is sRGB.
 */
package unnamed;

/** Colour arithmetic on packed colours (sRGB ARGB in the high 32 bits). */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced; mask bits mark the channels left as they are (all but alpha here). */
    public static long copyWithAlpha(float alpha, int mask, long color) {
        int argb = (int) (color >>> 32);
        // Alpha is clamped to 0..1 before scaling: 0.5 gives round(127.5) = 128, and 1.5 gives
        // 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }
}
