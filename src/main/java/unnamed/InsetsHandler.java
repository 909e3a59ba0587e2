/*
 * A WindowInsetsAnimationCompat callback that asks the view for a new layout pass on every
 * progress frame and hands the insets back unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** Follows window insets animations of a view; while one runs, the view is laid out again on each step. */
public final class InsetsHandler extends WindowInsetsAnimationCompat.Callback {
    public final View view;

    public InsetsHandler(View view, int dispatchMode) {
        // dispatchMode is passed to the base callback as given.
        super(dispatchMode);
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        view.requestLayout();
        return insets;
    }
}
