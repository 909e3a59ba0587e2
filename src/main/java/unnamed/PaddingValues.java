/*
 * Holds fixed per-side padding and builds sheet insets that have zero top and bottom.
 */
package unnamed;

/** Padding on each side of a box, in dp. */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // A sheet's side insets: 20 dp, rounded to whole pixels of the density.
    public static PaddingValues sheetInsets(UnitConverter density) {
        // Dividing the rounded pixels by density gives dp that land on a whole pixel; if
        // toRoundedPx returns 53 at density 2.625, side is about 20.19.
        float side = density.toRoundedPx(20.0f) / density.getDensity();
        return new PaddingValues(side, 0.0f, side, 0.0f);
    }
}
