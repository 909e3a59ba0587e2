/*
 * Puts a 5000 ms deadline on one write at a time. beginWrite hands out an id, sets the deadline
 * from the clock and schedules the timeout task if none is scheduled. writeOrTimeout ends the
 * write and throws if it ran past the deadline, while checkDeadline ends an overdue write without
 * waiting for it. A timeout or close() is permanent. Because both timeout paths set closed under
 * the lock before firing, onTimeout runs at most once per instance.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WriteDeadline implements Closeable {
    public final ScheduledExecutorService executor;
    /**
     * Its Number result is taken as milliseconds, since deadlineMs is added to it.
     */
    public final Thunk clock;
    public final long deadlineMs;
    public final Thunk onTimeout;
    public final Object lock = new Object();
    /**
     * The absolute clock time at which the active write expires.
     */
    public long deadlineAt;
    /**
     * The last id handed out. Ids start at 1, so 0 in activeWrite means no write is active.
     */
    public long sequence;
    public long activeWrite;
    public boolean closed;
    public boolean timedOut;
    /**
     * Null until the first beginWrite. It is set to null again only by close or a timeout.
     */
    public ScheduledFuture timeoutFuture;
    public final DeferredActionRunnable timeoutRunnable = new DeferredActionRunnable(9, this);

    /**
     * The executor and clock are null-checked; onTimeout is not.
     */
    public WriteDeadline(ScheduledExecutorService scheduledExecutorService, Thunk clock, Thunk onTimeout) {
        scheduledExecutorService.getClass();
        clock.getClass();
        this.executor = scheduledExecutorService;
        this.clock = clock;
        this.deadlineMs = 5000L;
        this.onTimeout = onTimeout;
    }

    /**
     * A stale or unknown id is ignored. The scheduled task and the deadline are left in place.
     */
    public final void cancelWrite(long writeId) {
        synchronized (this.lock) {
            if (this.activeWrite == writeId) {
                this.activeWrite = 0L;
            }
        }
    }

    public final long beginWrite() {
        synchronized (this.lock) {
            // Fails when the instance is closed, when a write is already active, or when ids reach
            // Long.MAX_VALUE.
            if (!this.closed && this.activeWrite == 0) {
                long current = this.sequence;
                if (current < Long.MAX_VALUE) {
                    long next = current + 1;
                    this.sequence = next;
                    this.activeWrite = next;
                    // Example: the clock reads 1000, so deadlineAt becomes 6000.
                    this.deadlineAt = ((Number) this.clock.invoke()).longValue() + this.deadlineMs;
                    // A task already scheduled is reused, so later writes do not schedule another.
                    if (this.timeoutFuture == null) {
                        this.timeoutFuture = this.executor.schedule(this.timeoutRunnable, this.deadlineMs, TimeUnit.MILLISECONDS);
                    }
                    return this.activeWrite;
                }
            }
            throw new IllegalStateException("Closed or concurrent write");
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            this.activeWrite = 0L;
            ScheduledFuture scheduledFuture = this.timeoutFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            this.timeoutFuture = null;
        }
    }

    public final void checkDeadline() {
        synchronized (this.lock) {
            // Compares by subtraction. Example: with deadlineAt 6000, a clock of 5999 gives -1 and
            // returns, while 6000 gives 0 and times out.
            if (this.closed || this.activeWrite == 0L || ((Number) this.clock.invoke()).longValue() - this.deadlineAt < 0L) {
                return;
            }
            this.closed = true;
            this.timedOut = true;
            this.activeWrite = 0L;
            Future future = this.timeoutFuture;
            if (future != null) {
                future.cancel(false);
            }
            this.timeoutFuture = null;
        }
        // Runs after the lock is released, so the callback never holds this object's lock.
        this.onTimeout.invoke();
    }

    public final void writeOrTimeout(long writeId) throws IOException {
        boolean expired;
        synchronized (this.lock) {
            // A timed-out instance reports SocketTimeoutException; a plain close or a wrong id
            // reports IOException.
            if (this.closed && this.timedOut) {
                throw new SocketTimeoutException("WSS write deadline");
            } else if (this.closed || this.activeWrite != writeId) {
                throw new IOException("Write closed");
            } else {
                // The active slot is cleared before the deadline check, so a write that ends in
                // time lets the next beginWrite succeed.
                this.activeWrite = 0L;
                long overdue = ((Number) this.clock.invoke()).longValue() - this.deadlineAt;
                expired = false;
                // An overdue value of exactly 0 already counts as expired.
                if (overdue >= 0) {
                    this.closed = true;
                    this.timedOut = true;
                    ScheduledFuture scheduledFuture = this.timeoutFuture;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false);
                    }
                    this.timeoutFuture = null;
                    expired = true;
                }
            }
        }
        // The timeout callback runs outside the lock.
        if (expired) {
            this.onTimeout.invoke();
            throw new SocketTimeoutException("WSS write deadline");
        }
    }

    /**
     * Keys are prefixed with str, and the LinkedHashMap keeps them in this order. Timeouts is 1 or
     * 0. DeadlineActive is true only while the instance is open with a write in progress.
     */
    public final Map toDebugMap(String str) {
        Map map;
        synchronized (this.lock) {
            KeyValue[] entries = new KeyValue[3];
            entries[0] = new KeyValue(str.concat("Timeouts"), String.valueOf(this.timedOut ? 1 : 0));
            entries[1] = new KeyValue(str.concat("DeadlineMs"), String.valueOf(this.deadlineMs));
            entries[2] = new KeyValue(str.concat("DeadlineActive"), String.valueOf(!this.closed && this.activeWrite != 0));
            map = new java.util.LinkedHashMap();
            for (KeyValue entry : entries) {
                map.put(entry.first, entry.second);
            }
        }
        return map;
    }
}
