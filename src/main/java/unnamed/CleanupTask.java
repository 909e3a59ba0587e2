/*
 * One run blocks the calling thread until the deadline expires or a cancel callback releases the
 * latch, then returns the network lease in a finally block, so it is returned even when waiting
 * fails.
 */
package unnamed;

import android.net.Network;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Kind 9 ends an access check's hold on its network: it waits until the check's deadline is over
 * (expired or cancelled), then cancels it, unbinds the process from the leased network (if still
 * bound to it) and returns the lease to the pool.
 */
public final class CleanupTask implements Runnable {
    public final Deadline deadline;
    public final Identity identity;
    public final NetworkLease lease;
    public final int kind;

    public CleanupTask(Deadline deadline, Identity identity, NetworkLease lease, int kind) {
        this.deadline = deadline;
        this.identity = identity;
        this.lease = lease;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CountDownLatch done = new CountDownLatch(1);
        Registration registration = null;
        try {
            // Registering before waiting lets a cancellation during the wait release done through
            // LatchRelease and wake the loop.
            registration = deadline.onCancel(new LatchRelease(done, 0));
            // Each wait lasts at least 1 ms: with remainingMillis 0 but the deadline not yet
            // expired, a zero timeout would spin, so the loop waits 1 ms and rechecks.
            while (!deadline.isExpired() && !done.await(Math.max(1L, deadline.remainingMillis()), TimeUnit.MILLISECONDS)) {
                // Woken by the deadline's end or its cancellation.
            }
        } catch (Throwable ended) {
            // A deadline that already failed, or an interrupt, ends the wait.
        } finally {
            if (registration != null) {
                registration.unregister();
            }
            Deadline.cancel(deadline);
            Object network = lease.binding.network;
            // Unbinding only when the process is bound to this lease's network leaves a binding
            // made by another lease in place.
            if (network.equals(ProcessNetwork.bound(identity.context))) {
                ProcessNetwork.bind(identity.context, null);
            }
            identity.networkPool.release(lease);
        }
    }
}
