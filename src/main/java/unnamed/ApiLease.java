/*
 * Links one GateEntry to its RequestGate. client is the entry's target, read at construction.
 * close() hands the entry back to the gate, and the inner Confirmation sets the volatile confirmed
 * flag.
 */
package unnamed;

/**
 * One call's use of a network's control client. close() ends the use exactly once; the
 * confirmation completes when the call succeeded over it.
 */
public final class ApiLease {
    public final RequestGate gate;
    public final GateEntry entry;
    public final Object client;
    public final Confirmation confirmation = new Confirmation();
    public boolean closed;
    public volatile boolean confirmed;

    public ApiLease(RequestGate gate, GateEntry entry) {
        this.gate = gate;
        this.entry = entry;
        this.client = entry.target;
    }

    public final void close() {
        // closed is checked and set under the lock, so concurrent close() calls release the entry
        // only once. gate.released then runs outside the lock.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        gate.released(entry);
    }

    public final class Confirmation {
        public final void complete() {
            confirmed = true;
        }
    }
}
