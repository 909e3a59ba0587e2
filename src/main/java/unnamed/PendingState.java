/*
 * A LoadState whose value is fixed at construction. emitter and the four parts are mutable fields
 * that are null until set.
 */
package unnamed;

// A payment that is still being processed.
public final class PendingState implements LoadState {
    public final Object value;
    // The state-emission role: emitter gets the state built from the four parts.
    public ProbeEmitter emitter;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PendingState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
