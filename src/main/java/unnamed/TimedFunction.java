/*
 * A Function1 over millisecond timeouts with two modes, chosen by which constructor built it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * Narrows a timeout (milliseconds in, milliseconds out). Built with an end on the nanoTime clock,
 * it gives the inner function's answer capped by the time left until that end, never below 1.
 * Built with a cap, it asks the inner function for at most the cap.
 */
public final class TimedFunction implements Function1 {
    public final long endNanos;
    public final Function1 inner;
    public final long capMillis;

    public TimedFunction(long endNanos, Function1 inner) {
        this.endNanos = endNanos;
        this.inner = inner;
        // -1 marks the deadline form, because invoke tests capMillis >= 0 to pick the mode; a cap
        // of 0 therefore counts as the cap form.
        this.capMillis = -1L;
    }

    public TimedFunction(Function1 inner, long capMillis) {
        this.endNanos = 0L;
        this.inner = inner;
        this.capMillis = capMillis;
    }

    @Override
    public final Object invoke(Object value) {
        long desired = ((Number) value).longValue();
        if (capMillis >= 0L) {
            // The inner answer is returned as it is and is not bounded again.
            return inner.invoke(Math.min(desired, capMillis));
        }
        // Differences of nanoTime values stay correct across wraparound; left becomes negative
        // once the end has passed.
        long left = TimeUnit.NANOSECONDS.toMillis(endNanos - System.nanoTime());
        long answer = Math.min(((Number) inner.invoke(desired)).longValue(), left);
        // Example: inner gives 5000 with 1200 ms left, so the result is 1200. Past the end, left
        // is negative and the result is 1, so this form never returns 0 or less.
        return Math.max(answer, 1L);
    }
}
