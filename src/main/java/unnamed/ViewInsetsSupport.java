/*
 * Forwards a view's window insets to an InsetsListener through ViewCompat, wrapping them in
 * WindowInsetsState on the way in.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Routes a view's window insets to an insets listener. */
public final class ViewInsetsSupport {
    private ViewInsetsSupport() {
    }

    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        // The insets field of the listener's returned state goes back to ViewCompat as the result.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsState(insets)).insets);
    }
}
