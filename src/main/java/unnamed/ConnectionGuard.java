package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Keeps a connection-bound access check and connection setup from overlapping: each holds the
 * guard while it runs. acquire() waits for it (interruptibly) and returns the handle whose
 * release() frees it.
 */
public final class ConnectionGuard {
    public final Semaphore permit = new Semaphore(1, true);

    public final SwitchTask2 acquire() {
        try {
            permit.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("Interrupted while waiting for the connection guard");
        }
        return new SwitchTask2(29, permit, null);
    }
}
