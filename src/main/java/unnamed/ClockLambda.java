/*
 * Chooses its clock on every get call from the kind given at construction and returns the reading
 * boxed as a Long.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A clock for deadlines and timers, in milliseconds. Kind 12 reads the monotonic elapsed-realtime
 * clock, which wall-clock changes cannot move; any other kind reads the wall clock.
 */
public final class ClockLambda implements Supplier {
    public final int kind;

    public ClockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // For example, new ClockLambda(12).get() gives milliseconds since boot, while kind 0 gives
        // epoch milliseconds.
        return kind == 12 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
