/*
 * Holds the view that bar and keyboard control goes through.
 */
package unnamed;

import android.view.View;

/** The view a window's bars and keyboard are controlled through. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
