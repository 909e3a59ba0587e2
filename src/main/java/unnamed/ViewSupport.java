/*
 * Holds a weak map from views to their property animators and installs window insets animation
 * callbacks.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

/** View helpers: the views' property animators and insets animation callbacks. */
public final class ViewSupport {
    // view -> property animator, kept while the view lives
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }

    /** Sets the callback told of window insets animations on the view. */
    public static void install(View view, WindowInsetsAnimationCompat.Callback callback) {
        // ViewCompat handles the API-level differences, so callers need no version checks.
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
