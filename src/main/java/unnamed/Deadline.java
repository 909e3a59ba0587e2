/*
 * Tracks a timeout on a supplied millisecond clock and records the first failure, whether timeout
 * or cancellation. fail stores the first cause under lock, snapshots and clears the listeners,
 * then runs them outside the lock and swallows their exceptions. throwIfExpired turns expiry into
 * a SocketTimeoutException failure, rethrows any recorded failure unchecked, and also throws when
 * the thread is interrupted; clampToRemaining and addCancelListener call it first. The alias
 * methods only forward to these.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class Deadline {
    public Exception failure;
    public final Supplier clock;
    public final Object lock = new Object();
    public final long deadlineMillis;
    // The end on the elapsed-realtime clock, handed to the setup activity.
    public final long untilElapsedMs;
    public final LinkedHashSet cancellationListeners;

    public Deadline(long timeoutMs, Supplier clock) {
        this.clock = clock;
        // With the clock at 1000 and a timeout of 500, the deadline is 1500.
        this.deadlineMillis = ((Number) clock.get()).longValue() + timeoutMs;
        this.cancellationListeners = new LinkedHashSet<>();
        this.untilElapsedMs = android.os.SystemClock.elapsedRealtime() + timeoutMs;
        // The check runs after the fields are set; zero or a negative timeout is rejected.
        if (timeoutMs <= 0L) {
            Preconditions.throwState("Failed requirement.");
            throw null;
        }
    }

    public static void cancel(Deadline deadline) {
        deadline.fail(new CancellationException("Operation cancelled"));
    }

    public final void fail(Exception cause) {
        Iterable snapshot;
        synchronized (lock) {
            // Only the first cause is kept, so later calls change nothing and each listener runs
            // at most once.
            if (failure != null) {
                return;
            }
            failure = cause;
            // Listeners are copied and cleared under the lock but run after it is released, so a
            // listener that calls back into this object does not run while the lock is held.
            snapshot = new java.util.ArrayList<>(cancellationListeners);
            cancellationListeners.clear();
        }

        for (Supplier listener : (Iterable<Supplier>) snapshot) {
            try {
                listener.get();
            } catch (Throwable t) {
            }
        }
    }

    public final void throwIfExpired() {
        try {
            // If a cancellation was recorded first, fail keeps it, and that cancellation is thrown
            // instead of the timeout.
            if (isExpired()) {
                fail(new SocketTimeoutException("Operation deadline"));
            }

            Exception f;
            synchronized (lock) {
                f = failure;
            }
            if (f != null) throw f;

            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final boolean isExpired() {
        // The deadline counts as reached exactly at deadlineMillis, not just after it.
        return ((Number) clock.get()).longValue() >= deadlineMillis;
    }

    public final long clampToRemaining(long desiredMs) {
        throwIfExpired();
        long capped = Math.min(desiredMs, remainingMillis());
        // With 300 ms left, a request for 5000 gives 300; the result never drops below 1, even if
        // the time ran out after the check.
        return capped < 1 ? 1 : capped;
    }

    public final long remainingMillis() {
        long currentTime = ((Number) clock.get()).longValue();
        long remainingTime = deadlineMillis - currentTime;
        return remainingTime < 0 ? 0 : remainingTime;
    }

    public final PairSwitchTask addCancelListener(Supplier listener) {
        throwIfExpired();

        boolean alreadyFailed;
        // Checking and adding under one lock means a listener is either stored for a later fail or
        // run right here, never missed.
        synchronized (lock) {
            alreadyFailed = (failure != null);
            if (!alreadyFailed) {
                cancellationListeners.add(listener);
            }
        }

        if (alreadyFailed) {
            listener.get();
        }

        return new PairSwitchTask(24, this, listener);
    }

    public static void expire(Deadline deadline) {
        cancel(deadline);
    }

    // The names below are the ones other callers use for the checks above.
    public final void checkNotExpired() {
        throwIfExpired();
    }

    public final void ensureNotExpired() {
        throwIfExpired();
    }

    public final void consume() {
        throwIfExpired();
    }

    public final boolean hasExpired() {
        return isExpired();
    }

    public final long cap(long desiredMs) {
        return clampToRemaining(desiredMs);
    }

    public final long limit(long desiredMs) {
        return clampToRemaining(desiredMs);
    }

    // The listener runs once on failure; unregister() drops it again.
    public final CancelRegistration onCancel(Supplier listener) {
        return new CancelRegistration(addCancelListener(listener));
    }

    public Deadline(long timeoutMs) {
        this(timeoutMs, new ClockLambda(12));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
