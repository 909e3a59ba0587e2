/*
 * A thin wrapper whose save and restore calls go straight to the current Android canvas.
 */
package unnamed;

import android.graphics.Canvas;

/** A canvas to draw on, over an Android canvas. */
public final class DrawCanvas {
    /**
     * Not final, so the canvas underneath can be swapped; save and restore always act on the
     * canvas that is set at the time of the call.
     */
    public Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }
}
