/*
 * A Supplier that returns SystemClock.elapsedRealtime() boxed, so deadlines measured with it are
 * unaffected by wall-clock changes; get() returns the same clock for every kind.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The clock of the connection deadlines (kind 25: connect, 26: connection-bound access check):
 * milliseconds of elapsed realtime, which keep counting in deep sleep.
 */
public final class TimeoutAction implements Supplier {
    public final int kind;

    public TimeoutAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return SystemClock.elapsedRealtime();
    }
}
