/*
 * Cancellation checks that a probe attempt runs between its steps.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Checks a probe attempt makes between its steps. */
public final class ProbeChecks {
    // Throws once the race is over (a winner was chosen) or the caller cancelled.
    public static void ensureActive(ProbeScope scope, Object lock, ProbeState state) {
        // The done flag is read while holding the given lock, and the lock is released before the
        // other checks run.
        synchronized (lock) {
            if (state.done) {
                throw new CancellationException("Probe race finished");
            }
        }
        // Next come the scope's own check and then the thread's interrupt flag, which
        // isInterrupted reads without clearing.
        scope.check();
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Probe interrupted");
        }
    }
}
