/*
 * Mutable holder of two public values plus an optional AtomicState; getState prefers the state's
 * value and falls back to primary.
 */
package unnamed;

/**
 * A mutable pair (primary, secondary), guarded by the holder's own lock where shared; state is the
 * flow of a view-model state when the holder carries one.
 */
public class StateHolder implements ValueState {
    public Object primary;
    public Object secondary;
    public AtomicState state;

    public StateHolder() {
    }

    public StateHolder(Object primary) {
        this.primary = primary;
    }

    public StateHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // The held value: the flow's current value where there is one, else primary.
    @SuppressWarnings("unchecked")
    public <T> T getState() {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the result, not here. With state null and primary "x", getState returns "x".
        return (T) (state != null ? state.getValue() : primary);
    }
}
