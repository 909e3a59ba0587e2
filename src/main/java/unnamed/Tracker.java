/*
 * Immutable wrapper: the handle is set once in the constructor and never replaced.
 */
package unnamed;

// Holds the saved-state handle of a payment flow.
public final class Tracker {
    public final StateHandle stateHandle;

    public Tracker(StateHandle stateHandle) {
        this.stateHandle = stateHandle;
    }
}
