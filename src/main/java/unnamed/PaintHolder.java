/*
 * Owns one anti-aliased Paint and sets its colour from a packed long, converted to an int by
 * ColorValue.argb.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A reusable paint; setColor takes a packed colour (see ColorValue).
 */
public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void setColor(long color) {
        paint.setColor(ColorValue.argb(color));
    }
}
