/*
 * Pairs a MenuToolbar, wrapped in a Decor, with the window callback. MenuToolbar exposes
 * Toolbar.isOverflowMenuShowing as isMenuShowing.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** A window's toolbar (decorToolbar) and the window callback its menu reports to. */
public final class ToolbarHost {
    public final Decor decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarHost(MenuToolbar toolbar, Window.Callback windowCallback) {
        // Each host makes its own Decor around the toolbar passed in.
        this.decorToolbar = new Decor(toolbar);
        this.windowCallback = windowCallback;
    }

    /** The toolbar standing in for the window's action bar. */
    public static final class Decor {
        public final MenuToolbar toolbar;

        public Decor(MenuToolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    /** A toolbar that tells whether its menu is open. */
    public static final class MenuToolbar extends Toolbar {
        public MenuToolbar(Context context) {
            super(context);
        }

        public final boolean isMenuShowing() {
            // True while the overflow popup is shown; isMenuShowing keeps no state of its own.
            return isOverflowMenuShowing();
        }
    }
}
