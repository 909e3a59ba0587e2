/*
 * Holds the mutable state of a text input's message area. The code that swaps messages reads
 * displayedState, keeps any running animator in activeAnimator, and updates messageView.
 */
package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/**
 * The message area of a text input: which message is displayed (displayedState), the animator
 * swapping messages, if one runs, and the message view.
 */
public final class TextInputHolder {
    public int displayedState;
    /**
     * Is null when no swap animation is running.
     */
    public Animator activeAnimator;
    public TextView messageView;
}
