/*
 * Watches a connection setup with a scheduled timer and fails a Deadline when one of three limits
 * passes: the total time, the idle limit without new progress, or an armed extension window that
 * ends 8000 ms after start. Each firing recomputes the remaining delay and reschedules itself
 * while time is left. Otherwise it marks the watcher closed, records a reason, and then, outside
 * the lock, fails the deadline and runs the onTimeout supplier. onProgress restarts the idle clock
 * when a higher progress value arrives, extendTimeout arms the window once, and close cancels both
 * the timer and the deadline. State changes happen under lock.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketTimeoutException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ConnectTimeout implements Closeable {
    public final ScheduledExecutorService executor;
    public final Supplier clock;
    public final long idleTimeoutMillis;
    public final Supplier onTimeout;
    public final Deadline deadline;
    public final Object lock;
    /**
     * Clock reading taken at construction; the extension window ends 8000 ms after it.
     */
    public final long startMillis;
    /**
     * Clock time of the last progress increase; the idle limit counts from here.
     */
    public long progressMillis;
    /**
     * Highest progress value seen so far; only a larger value counts as new progress.
     */
    public int maxProgress;
    /**
     * Set by extendTimeout and cleared by new progress or by clearExtension; while it is set, the
     * 8000 ms window caps the delay.
     */
    public boolean deadlineExtended;
    /**
     * Starts as none and is overwritten when a timeout exception is built; it is volatile so that
     * reads made without the lock still see the latest value.
     */
    public volatile String timeoutReason;
    public ScheduledFuture timeoutTask;
    public boolean canceled;
    public boolean closed;

    public ConnectTimeout(ScheduledExecutorService executor, long totalTimeoutMillis, Supplier clock, long idleTimeoutMillis, Supplier onTimeout) {
        // A null executor throws NullPointerException here, before any field is set.
        executor.getClass();
        this.executor = executor;
        this.clock = clock;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.onTimeout = onTimeout;
        this.deadline = new Deadline(totalTimeoutMillis, clock);
        this.lock = new Object();
        this.startMillis = ((Number) clock.get()).longValue();
        // Progress time starts at the start time, so the first idle limit counts from
        // construction.
        this.progressMillis = this.startMillis;
        this.timeoutReason = "none";
        // The first check runs at the sooner of the total and idle limits; for example, a total of
        // 30000 and an idle limit of 10000 give a first firing at 10000 ms.
        this.timeoutTask = executor.schedule(new TimeoutRunnable(this, 0), Math.min(totalTimeoutMillis, idleTimeoutMillis), TimeUnit.MILLISECONDS);
    }

    public final void onTimerFired() {
        SocketTimeoutException createTimeoutException;
        synchronized (lock) {
            if (this.closed) {
                createTimeoutException = null;
            } else if (this.canceled) {
                createTimeoutException = null;
            } else if (nextTimeoutDelay() > 0) {
                this.timeoutTask = this.executor.schedule(new TimeoutRunnable(this, 1), nextTimeoutDelay(), TimeUnit.MILLISECONDS);
                createTimeoutException = null;
            } else {
                // closed is set while the lock is still held, so any later firing, progress report
                // or extension does nothing.
                this.closed = true;
                createTimeoutException = createTimeoutException();
            }
        }
        // Failing the deadline and calling onTimeout happen after the lock is released, so neither
        // call runs while lock is held.
        if (createTimeoutException != null) {
            this.deadline.fail(createTimeoutException);
            this.onTimeout.get();
        }
    }

    public final Deadline getDeadline() {
        return this.deadline;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            this.closed = true;
            Future future = this.timeoutTask;
            if (future != null) {
                // cancel(false) lets a firing that is already running finish; that firing then
                // sees closed and returns without acting.
                future.cancel(false);
            }
            this.timeoutTask = null;
        }
        Deadline.cancel(this.deadline);
    }

    public final void clearExtension() {
        synchronized (lock) {
            if (!this.closed && !this.canceled) {
                // Clearing the flag lets a later extendTimeout call arm the window again.
                this.deadlineExtended = false;
            }
        }
    }

    public final void extendTimeout() {
        synchronized (lock) {
            // Only one extension is armed until new progress or clearExtension clears the flag.
            if (!this.closed && !this.canceled && !this.deadlineExtended) {
                this.deadlineExtended = true;
                Future future = this.timeoutTask;
                if (future != null) {
                    future.cancel(false);
                }
                ScheduledExecutorService scheduledExecutorService = this.executor;
                TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, 2);
                long nextTimeoutDelay = nextTimeoutDelay();
                // If the window has already ended, the delay is negative; it is clamped to 0 so
                // the check runs at once and times out.
                this.timeoutTask = scheduledExecutorService.schedule(timeoutRunnable, nextTimeoutDelay >= 0 ? nextTimeoutDelay : 0L, TimeUnit.MILLISECONDS);
            }
        }
    }

    public final Deadline getDeadlineIfActive() {
        Deadline deadline;
        synchronized (lock) {
            // Returns null once canceled, and the deadline otherwise.
            deadline = this.canceled ? null : this.deadline;
        }
        return deadline;
    }

    public final void onProgress(int progress) {
        synchronized (lock) {
            if (this.closed) {
                return;
            }
            if (this.canceled) {
                return;
            }
            // Progress that arrives after the delay has reached zero is ignored, so the pending
            // firing still times out.
            if (nextTimeoutDelay() <= 0) {
                return;
            }
            // An equal or lower value does not refresh the idle clock. For example, after 40
            // another 40 changes nothing, while 41 resets progressMillis and ends any extension.
            if (progress > this.maxProgress) {
                this.maxProgress = progress;
                this.progressMillis = ((Number) this.clock.get()).longValue();
                this.deadlineExtended = false;
            }
        }
    }

    // Smallest of: time left on the total deadline, time left before the idle limit, and time left in the extension window
    public final long nextTimeoutDelay() {
        long remainingMillis = this.deadline.remainingMillis();
        long idleRemaining = (this.progressMillis + this.idleTimeoutMillis) - ((Number) this.clock.get()).longValue();
        // Without an extension this term is Long.MAX_VALUE, so it can never be the smallest.
        long extensionRemaining = this.deadlineExtended ? (this.startMillis + 8000) - ((Number) this.clock.get()).longValue() : Long.MAX_VALUE;
        // Example: 20000 ms left in total, 3000 ms of idle time and no extension give 3000. With
        // an extension at 9000 ms after start, the window term is -1000, and that value wins.
        if (remainingMillis < idleRemaining) {
            if (remainingMillis < extensionRemaining) {
                return remainingMillis;
            }
            return extensionRemaining;
        } else if (idleRemaining < extensionRemaining) {
            return idleRemaining;
        } else {
            return extensionRemaining;
        }
    }

    public final SocketTimeoutException createTimeoutException() {
        // The total deadline takes precedence, then an extension window that has run out, and
        // otherwise the reason is lack of progress.
        this.timeoutReason = this.deadline.isExpired() ? "total_deadline" : ((this.deadlineExtended && ((Number) this.clock.get()).longValue() - this.startMillis >= 8000) ? "network_unavailable" : "no_progress");
        return new SocketTimeoutException("Connection setup deadline");
    }
}
