/*
 * Copies a Rect's four edges into final ints, so later changes to that Rect do not show here.
 */
package unnamed;

import android.graphics.Rect;

// A window's bounds on the display.
public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    /**
     * Builds a new Rect on each call, so callers may change it freely.
     */
    public final Rect toRect() {
        return new Rect(this.left, this.top, this.right, this.bottom);
    }
}
