/*
 * Hands out the single permit of a fair semaphore in arrival order. Returning the permit is
 * wrapped in a handle, so a caller that releases twice still frees it only once.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a connection-bound access check and connection setup from overlapping: each holds the
 * guard while it runs. acquire() waits for it (interruptibly) and returns the handle whose
 * release() frees it, once (PairSwitchTask kind 27 hands the holder's name to the releasing
 * function).
 */
public final class ConnectionGuard {
    /**
     * With one permit, at most one holder runs at a time; fairness set to true gives waiting
     * threads the guard in the order they arrived.
     */
    public final Semaphore permit = new Semaphore(1, true);

    public final PairSwitchTask acquire() {
        try {
            permit.acquire();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into a
            // CancellationException, so code further up still sees the interrupt. No permit is
            // held on this path.
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("Interrupted while waiting for the connection guard");
        }
        AtomicBoolean held = new AtomicBoolean(true);
        Function1 releaser = holder -> {
            // The flag flips only once per acquire, so a second release through the same handle
            // does nothing rather than adding a permit that would let two holders in.
            if (held.compareAndSet(true, false)) {
                permit.release();
            }
            return UnitValue.INSTANCE;
        };
        return new PairSwitchTask(27, releaser, "connection_guard");
    }
}
