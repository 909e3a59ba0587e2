/*
 * Transition calls captureValues after a view's own values are captured. It calls getStartDelay
 * once per created animator and sets that animator's start delay from the result.
 */
package unnamed;

import android.view.ViewGroup;

/** Staggers the starts of a transition's animations, for example by distance from an epicenter. */
public interface TransitionPropagation {
    // Records what getStartDelay needs about a view.
    void captureValues(TransitionValues values);

    long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues start, TransitionValues end);
}
