/*
 * Measures how tall a dialog may be from the decor view's visible display frame, which is filled
 * into a new Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Window;

/** Before API 30: the height a dialog may take is the visible display frame of its window. */
public final class DecorInsetsBelow30 {
    public static final DecorInsetsBelow30 INSTANCE = new DecorInsetsBelow30();

    private DecorInsetsBelow30() {
    }

    public final int maxHeight(Window window) {
        Rect frame = new Rect();
        // The visible display frame leaves out the areas that system windows cover, so its height
        // is the usable height.
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
