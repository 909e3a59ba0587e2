/*
 * Wraps one Android Layout for hit testing, line geometry and painting. The painting entry points
 * first set colour or brush on the layout's own TextPaint, then share one path that sets shadow,
 * decoration and draw style before drawing. Every draw changes the layout's paint, so settings
 * from one draw stay until the next draw overwrites them.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/**
 * The laid-out paragraphs of a text (one Android layout): hit testing and painting.
 */
public final class ParagraphStack {
    public final Layout layout;

    public ParagraphStack(Layout layout) {
        this.layout = layout;
    }

    // The character offset nearest a position packed as float bits (x high, y low).
    public final int offsetForPosition(long position) {
        // The position packs x's float bits in the high 32 bits and y's in the low 32. For
        // example, x = 10f and y = 20.7f give line getLineForVertical(20).
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        // The cast truncates y toward zero before the line lookup, so any y in 20.0 to 20.99 picks
        // the same line.
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }

    public final int getOffsetForPosition(long position) {
        return offsetForPosition(position);
    }

    public final int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public final float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public static void paintWithBrush(ParagraphStack paragraphs, CanvasAdapter canvas, BrushSpec brush, float alpha, ShadowSpec shadow,
            TextDecorationKind decoration, DrawStyleSpec drawStyle) {
        // The brush works on the layout's shared paint, not on a copy.
        TextPaint paint = paragraphs.layout.getPaint();
        brush.applyTo(paint, alpha);
        paint(paragraphs, canvas, paint, shadow, decoration, drawStyle);
        // Clearing the shader after drawing keeps the brush's shader from staying on the layout's
        // paint for later draws.
        paint.setShader(null);
    }

    public static void paintWithColor(ParagraphStack paragraphs, CanvasAdapter canvas, long color, ShadowSpec shadow,
            TextDecorationKind decoration, DrawStyleSpec drawStyle) {
        TextPaint paint = paragraphs.layout.getPaint();
        // An unspecified colour keeps the paint's own colour.
        if (color != ColorValue.UNSPECIFIED) {
            paint.setColor(ColorValue.argb(color));
        }
        paint(paragraphs, canvas, paint, shadow, decoration, drawStyle);
    }

    private static void paint(ParagraphStack paragraphs, CanvasAdapter canvas, Paint paint, ShadowSpec shadow,
            TextDecorationKind decoration, DrawStyleSpec drawStyle) {
        // The paint is shared across draws, so with NONE any shadow layer left by an earlier draw
        // is cleared.
        if (shadow != ShadowSpec.NONE) {
            paint.setShadowLayer(shadow.blurRadius, shadow.dx, shadow.dy, ColorValue.argb(shadow.color));
        } else {
            paint.clearShadowLayer();
        }
        // Decoration and draw style must be on the paint before layout.draw, which paints with it.
        decoration.applyTo(paint);
        drawStyle.applyTo(paint);
        paragraphs.layout.draw(canvas.canvas);
    }
}
