package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        // The pre-draw pass (onChildViewsChanged) is not public: every child's dependents are
        // told of its current position instead.
        for (int i = 0; i < this.layout.getChildCount(); i++) {
            this.layout.dispatchDependentViewsChanged(this.layout.getChildAt(i));
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
