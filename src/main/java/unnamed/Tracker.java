package unnamed;

// Holds the saved-state handle of a payment flow.
public final class Tracker {
    public final SavedStateHandle stateHandle;

    public Tracker(SavedStateHandle stateHandle) {
        this.stateHandle = stateHandle;
    }
}
