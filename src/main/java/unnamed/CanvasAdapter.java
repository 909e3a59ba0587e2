/*
 * Wraps an Android Canvas and forwards clipping, path drawing and save/restore to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Drawing onto an Android canvas.
 */
public final class CanvasAdapter {
    public final Canvas canvas;

    public CanvasAdapter(Canvas canvas) {
        this.canvas = canvas;
    }

    public static void clipRect(CanvasAdapter adapter, RectBounds bounds) {
        // The clip stays until the matching restore, so callers bracket it with save() and
        // restore().
        adapter.canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final void drawPath(Path path, PaintHolder paint) {
        // The canvas draws with the Paint held inside the PaintHolder.
        canvas.drawPath(path, paint.paint);
    }

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }
}
