/*
 * Transition.notifyListeners calls these methods. Only start and end get reverse, which seek sets
 * when play time moves backwards; other callers pass false.
 */
package unnamed;

/** Told of a transition's start, end, cancel, pause and resume; reverse marks a backwards seek. */
public interface TransitionListener {
    void onTransitionStart(Transition transition, boolean reverse);

    void onTransitionEnd(Transition transition, boolean reverse);

    void onTransitionCancel(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);
}
