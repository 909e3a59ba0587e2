/*
 * Finishes a view's animator-driven transition. When the animator ends, it releases the view from
 * the container's transition hold and applies the operation's final state where needed. It then
 * marks the controller's cached operation complete and, at verbose level, logs that the animator
 * ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final Operation operation;
    public final SpecialEffectsController specialEffectsController;

    public AnimationEndListener(ViewGroup container, View view, boolean isPop, Operation operation, SpecialEffectsController specialEffectsController) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.specialEffectsController = specialEffectsController;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // getClass() acts as a null check, so a null animator throws NullPointerException before
        // any cleanup runs.
        animation.getClass();
        ViewGroup viewGroup = this.container;
        View view = this.view;
        // The container stops holding the view for the transition before the view's state is
        // changed below.
        viewGroup.endViewTransition(view);
        // State is applied for a pop, or whenever finalState is 3; in every other case the view is
        // left as the animator left it.
        if (this.isPop || this.operation.finalState == 3) {
            Operation.applyState(this.operation.finalState, view, viewGroup);
        }
        ((Operation) this.specialEffectsController.cache.operation).complete(this.specialEffectsController);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Animator from operation ").append(this.operation);
            sb.append(" has ended.");
            Log.v("FragmentManager", sb.toString());
        }
    }
}
