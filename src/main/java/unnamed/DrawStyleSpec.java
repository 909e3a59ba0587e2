/*
 * Turns a stroke width into a Paint style.
 */
package unnamed;

/**
 * How shapes and glyphs are drawn: filled, or stroked with a width.
 */
public final class DrawStyleSpec {
    public static final DrawStyleSpec FILL = new DrawStyleSpec(0.0F);

    // 0 fills; anything above strokes with that width in pixels.
    public final float strokeWidth;

    public DrawStyleSpec(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final void applyTo(android.graphics.Paint paint) {
        // A width of 0, or any negative width, falls through to FILL.
        if (strokeWidth > 0.0F) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(android.graphics.Paint.Style.FILL);
        }
    }
}
