/*
 * A static accessor that returns the Android Canvas field of a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

/** Reaches the Android canvas under a draw canvas. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.canvas;
    }
}
