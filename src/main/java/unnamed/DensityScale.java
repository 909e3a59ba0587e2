/*
 * Holds a density and a font scale and converts packed dp sizes to packed pixel sizes; fontScale
 * plays no part in that conversion.
 */
package unnamed;

/** A screen density: converts dp sizes to pixels. */
public final class DensityScale {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** A dp size (width and height float bits packed high and low) in pixels, packed the same way. */
    public final long toPixels(long dpSize) {
        float w = Float.intBitsToFloat((int) (dpSize >> 32)) * density;
        float h = Float.intBitsToFloat((int) dpSize) * density;
        // Masking the low half with 0xFFFFFFFFL stops a negative height's sign bits from
        // overwriting the width; for example, packSize(2, 3) at density 2 becomes width 4, height
        // 6.
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** A width and height in dp, packed as float bits: width high, height low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
