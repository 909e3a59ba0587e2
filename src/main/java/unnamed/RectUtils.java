/*
 * Static conversion helpers; the class has no instances.
 */
package unnamed;

import android.graphics.RectF;

/** Converts rectangles to Android's. */
public final class RectUtils {
    private RectUtils() {
    }

    public static RectF toRect(Marker rect) {
        // Returns a new RectF on each call, so changing it leaves the Marker as it was.
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
