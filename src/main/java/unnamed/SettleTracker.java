/*
 * Schedules settle steps on the view's animation frames. continueSettlingToState records the
 * target and posts the step only when none is pending. posted stays true until something resets
 * it, and while it is true, further calls only change the target.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Posts the settle steps of a side sheet until its drag helper stops moving it.
public final class SettleTracker {
    public final SideSheetBehavior behavior;
    public final ViewDragHelper dragHelper;
    public final View view;
    public final DeferredActionRunnable step = new DeferredActionRunnable(2, this);
    public boolean posted;
    public int targetState;

    public SettleTracker(SideSheetBehavior behavior, ViewDragHelper dragHelper, View view) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.view = view;
    }

    public final void continueSettlingToState(int state) {
        // Set before the pending check, so the tracker always holds the newest target, even while
        // a step is already posted.
        this.targetState = state;
        if (!this.posted) {
            ViewCompat.postOnAnimation(this.view, this.step);
            this.posted = true;
        }
    }
}
