/*
 * tryAcquire is synchronized and stamps a key only when the call passes, using elapsedRealtime,
 * which wall-clock changes do not move. shouldReport makes the same check.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;

/** Lets one failure report per key through within each interval. */
public final class FailureThrottle {
    public final long intervalMs;
    private final HashMap lastByKey = new HashMap();

    public FailureThrottle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public final synchronized boolean tryAcquire(Object key) {
        long now = SystemClock.elapsedRealtime();
        Long last = (Long) this.lastByKey.get(key);
        // Example with intervalMs 1000: a pass at 5000 blocks 5500 (500 < 1000) and lets 6000
        // through (1000 is not < 1000); a blocked call keeps the old stamp.
        if (last != null && now - last < this.intervalMs) {
            return false;
        }
        this.lastByKey.put(key, now);
        return true;
    }

    public final boolean shouldReport(Object key) {
        return tryAcquire(key);
    }
}
