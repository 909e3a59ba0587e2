/*
 * Reads SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep, so readings
 * keep rising while the device sleeps.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Kind 0: the uptime clock (elapsed realtime), in milliseconds.
 */
public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }

    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
