package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Gives the bounds of an activity's window.
 */
public interface ActivityBoundsProvider {
    Object Companion = new Object();

    Rect getWindowBounds(Activity activity);
}
