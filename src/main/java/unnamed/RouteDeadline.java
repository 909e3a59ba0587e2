/*
 * Arms a one-shot timeout for a route application when it is constructed. The delay is the time
 * left until deadlineMillis on clock. When the timer fires, expire claims the state under lock,
 * and only a change away from ACTIVE that comes first counts.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The deadline of one VPN route application (CallbackDispatcher case 25). A timer fires at
 * deadlineMillis (on clock); whichever comes first under the lock, the timer or the application,
 * decides the state. onTimeout runs once, outside the lock, when the timer wins.
 */
public final class RouteDeadline {
    public final Object lock = new Object();
    public final Supplier clock;
    public final long deadlineMillis;
    public final Supplier onTimeout;
    public DeadlineState state = DeadlineState.ACTIVE;
    public final Future timeoutFuture;

    public RouteDeadline(Supplier clock, long deadlineMillis, Supplier onTimeout, ScheduledExecutorService scheduler) {
        this.clock = clock;
        this.deadlineMillis = deadlineMillis;
        this.onTimeout = onTimeout;
        // clock must supply a Number. A deadline already past gives a delay of 0. Example:
        // deadline 1000 at clock 1500 gives 0, and at clock 400 it gives 600.
        long delay = Math.max(0L, deadlineMillis - ((Number) clock.get()).longValue());
        this.timeoutFuture = scheduler.schedule(this::expire, delay, TimeUnit.MILLISECONDS);
    }

    private void expire() {
        synchronized (this.lock) {
            if (this.state != DeadlineState.ACTIVE) {
                return;
            }
            // The state changes before the lock is released, so a later expiry check sees
            // TIMED_OUT and returns.
            this.state = DeadlineState.TIMED_OUT;
        }
        // Called after the lock is released, so the callback can take other locks without holding
        // this one.
        this.onTimeout.get();
    }
}
