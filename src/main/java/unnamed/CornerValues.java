/*
 * Pairs a corner radius with a border width, both in dp; convert them to pixels, for example with
 * Converter.dpToPx, before drawing.
 */
package unnamed;

/** Shape tokens in dp: the corner radius and the border stroke width. */
public final class CornerValues {
    public final float cornerRadius;
    public final float borderStrokeWidth;

    public CornerValues(float cornerRadius, float borderStrokeWidth) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
    }
}
