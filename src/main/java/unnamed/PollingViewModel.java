/*
 * Counts retry rounds atomically and, on each retry, resets its volatile state to active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Polls a payment's status; a retry starts a new round.
public final class PollingViewModel {
    public final AtomicInteger rounds = new AtomicInteger();
    public volatile PollingState state = new PollingState(PollingStatus.Active, 0L);

    public final void retry() {
        this.rounds.incrementAndGet();
        // A retry also resets the remaining time to zero.
        this.state = new PollingState(PollingStatus.Active, 0L);
    }
}
