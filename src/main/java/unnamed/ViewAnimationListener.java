/*
 * Animator listener that swaps two TextViews on a TextInputHolder during a state transition. On
 * start the incoming view becomes visible at zero alpha; on end the holder records the target
 * state and clears its active animator, the outgoing view is hidden, and the incoming view's
 * translation and alpha are reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final int targetState;
    public final TextView hideView;
    public final TextView showView;
    public final TextInputHolder owner;

    public ViewAnimationListener(TextInputHolder inputLayout, int i, TextView textView, int i2, TextView textView2) {
        this.owner = inputLayout;
        this.targetState = i;
        this.hideView = textView;
        this.mode = i2;
        this.showView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TextInputHolder inputLayout = this.owner;
        inputLayout.displayedState = this.targetState;
        inputLayout.activeAnimator = null;
        TextView textView = this.hideView;
        if (textView != null) {
            // INVISIBLE (4) keeps the outgoing view's layout space; in mode 1 the holder's message
            // text is also cleared.
            textView.setVisibility(4);
            if (this.mode == 1) {
                TextView messageView = inputLayout.messageView;
                if (messageView != null) {
                    messageView.setText(null);
                }
            }
        }
        TextView shownView = this.showView;
        if (shownView != null) {
            // The incoming view is forced to its final position and full opacity; Animator also
            // calls onAnimationEnd after a cancel, so it ends fully shown either way.
            shownView.setTranslationY(0.0f);
            shownView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.showView;
        if (textView != null) {
            // VISIBLE (0) while fully transparent, so the view takes part in the animation from
            // alpha 0.
            textView.setVisibility(0);
            textView.setAlpha(0.0f);
        }
    }
}
