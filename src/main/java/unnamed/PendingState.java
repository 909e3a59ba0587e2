package unnamed;

// A payment that is still being processed.
public final class PendingState implements LoadState {
    public final Object value;

    public PendingState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
