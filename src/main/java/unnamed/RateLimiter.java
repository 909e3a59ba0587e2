/*
 * Serializes calls behind one monitor. run waits under the lock until no call is running and the
 * spacing function allows a start, then marks the start and runs the call outside the lock. On the
 * way out it clears running and wakes every waiter. lastStart and running are shared state, read
 * and written only while holding the lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs binding recoveries one at a time and spaced out: a call waits (checking its cancellation
 * and deadline) until the previous one has ended and nextStart allows a new start.
 */
public final class RateLimiter {
    public final IndexedFunction nextStart;
    public final Object lock = new Object();
    public boolean running;
    /**
     * Long.MIN_VALUE means no call has started yet, so the first call starts at once without
     * asking nextStart.
     */
    public long lastStart = Long.MIN_VALUE;

    public RateLimiter(IndexedFunction nextStart) {
        this.nextStart = nextStart;
    }

    public final Object run(NoArgFunction cancellation, Deadline deadline, Function1 call) {
        try {
            synchronized (lock) {
                while (true) {
                    // Both stop checks run on every pass, so a waiter gives up within about 100 ms
                    // of being cancelled or passing its deadline.
                    if (cancellation != null) {
                        cancellation.a();
                    }
                    deadline.throwIfExpired();
                    long now = android.os.SystemClock.elapsedRealtime();
                    // nextStart maps the previous start time to the earliest allowed next start.
                    // Both are elapsedRealtime milliseconds, which keep counting in deep sleep and
                    // do not jump when the wall clock changes.
                    long earliest = lastStart == Long.MIN_VALUE ? now : ((Number) nextStart.invoke(lastStart)).longValue();
                    if (!running && now >= earliest) {
                        running = true;
                        lastStart = now;
                        break;
                    }
                    // Wakes after at most 100 ms to recheck the stop conditions. With lastStart
                    // 1000, earliest 1500 and now 1450 it waits 50 ms. While a call runs it waits
                    // 100 ms unless notifyAll wakes it sooner. The floor of 1 matters because
                    // wait(0) would wait with no timeout.
                    lock.wait(Math.max(1L, Math.min(100L, running ? 100L : earliest - now)));
                }
            }
            try {
                // Runs outside the lock so waiters can keep checking cancellation and the deadline
                // in the meantime.
                return call.invoke(deadline);
            } finally {
                // This is in finally so a failing call still frees the slot; otherwise every later
                // caller would wait until its deadline.
                synchronized (lock) {
                    running = false;
                    lock.notifyAll();
                }
            }
        } catch (Throwable t) {
            // Rethrows whatever was thrown without wrapping, including checked exceptions and the
            // InterruptedException from wait.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
