/*
 * Static utility with no instances. attachListener only forwards the view and delegate to
 * ViewCompat.setAccessibilityDelegate.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** Helpers for views embedded in a composition. */
public final class AndroidViewUtils {
    private AndroidViewUtils() {
    }

    /** Gives the view its accessibility delegate. */
    public static void attachListener(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
