/*
 * Transition.notifyListeners calls one listener method per constant, with RESUME as its default
 * branch.
 */
package unnamed;

/** What happened to a transition, as its listeners are told. */
public enum TransitionEvent {
    START,
    END,
    CANCEL,
    PAUSE,
    RESUME
}
