/*
 * Adds no behaviour of its own: it passes the window, view wrapper and mode straight to
 * WindowBarController's constructor.
 */
package unnamed;

import android.view.Window;

/** The bar controller of API 35 and up, where the window draws edge to edge by default. */
public final class WindowBarController35 extends WindowBarController {
    public WindowBarController35(Window window, ViewWrapper viewWrapper, int mode) {
        super(window, viewWrapper, mode);
    }
}
