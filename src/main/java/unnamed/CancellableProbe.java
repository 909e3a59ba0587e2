/*
 * Collects probes until cancellation, and then hands every pending probe to the host's emitter.
 * Once cancelled, any probe registered later goes to the emitter straight away. The lock guards
 * both the pending set and the cancelled flag.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class CancellableProbe {
    public final ProbeHost host;
    public final Object lock = new Object();
    /**
     * Insertion-ordered and duplicate-free, so cancelAll emits each distinct probe once, in the
     * order it was registered.
     */
    public final LinkedHashSet pending = new LinkedHashSet();
    public boolean cancelled;

    public CancellableProbe(ProbeHost host) {
        this.host = host;
    }

    public final PairSwitchTask register(Thunk probe) {
        // This is a null check: a null probe throws NullPointerException before the lock is taken.
        probe.getClass();
        boolean cancelled;
        synchronized (lock) {
            if (this.cancelled) {
                cancelled = true;
            } else {
                pending.add(probe);
                cancelled = false;
            }
        }
        // Already cancelled: hand the probe straight to the emitter.
        if (cancelled) {
            ((ProbeEmitter) host.emitter).emit(probe);
        }
        // A task is returned whether or not the probe was already handed to the emitter.
        return new PairSwitchTask(21, this, probe);
    }

    public final void throwIfCancelled() {
        synchronized (lock) {
            if (cancelled) {
                throw new CancellationException("probe_cancelled");
            }
        }
    }

    /**
     * The set is copied and cleared under the lock, but emit runs outside it. A second call finds
     * the set empty and emits nothing.
     */
    public final void cancelAll() {
        Iterable pendingList;
        synchronized (lock) {
            cancelled = true;
            pendingList = new java.util.ArrayList(pending);
            pending.clear();
        }
        ProbeEmitter emitter = (ProbeEmitter) host.emitter;
        for (Object canceledCall : pendingList) {
            emitter.emit(canceledCall);
        }
    }
}
