/*
 * Holds a fragment view's target state and the listeners to run when the change ends. applyState
 * moves a view into one of four states. complete finishes the operation once: it runs the
 * listeners in the order they were added, then drops the operation from the controller's running
 * collection.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One fragment view change run by a SpecialEffectsController: the state the view ends in
 * (finalState: 0 removed, 1 visible, 2 gone, 3 invisible) and what runs once it completes.
 */
public final class Operation {
    public static final int REMOVED = 0;
    public static final int VISIBLE = 1;
    public static final int GONE = 2;
    public static final int INVISIBLE = 3;

    public final int finalState;
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean completed;

    public Operation(int finalState) {
        this.finalState = finalState;
    }

    // Puts view into state: removed from container, or shown, gone or invisible.
    public static void applyState(int state, View view, ViewGroup container) {
        switch (state) {
            case REMOVED:
                // The view is removed only when its parent is this container; a view under another
                // parent is left alone.
                if (view.getParent() == container) {
                    container.removeView(view);
                }
                break;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            // INVISIBLE and any unknown state value both end up invisible.
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }

    // Marks the operation done (once) and runs its completion listeners.
    public final void complete(SpecialEffectsController controller) {
        // A second call returns at once, so the listeners never run twice and the controller is
        // not touched again.
        if (this.completed) {
            return;
        }
        this.completed = true;
        for (Runnable listener : this.completionListeners) {
            listener.run();
        }
        // The removal comes after the listeners, so while they run the operation is still in
        // running.
        controller.running.remove(this);
    }
}
