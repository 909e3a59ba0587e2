/*
 * A single callback that takes a view and its insets and returns the insets to use.
 */
package unnamed;

import android.view.View;

/** Listens for window insets applied to a view. */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
