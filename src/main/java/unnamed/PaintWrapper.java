/*
 * Sets a wrapped Paint's colour from the high 32 bits of a packed colour and its alpha from a 0 to
 * 1 fraction.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint with the shader it was last given; colours are packed ARGB longs (the ARGB int in the high 32 bits). */
public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    public final void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    /** alpha from 0 to 1 */
    public final void setAlpha(float alpha) {
        // Math.round maps 0.5 to 128, since 127.5 rounds up.
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
