/*
 * Returns milliseconds since boot as a primitive long through the TimeSource interface.
 */
package unnamed;

import android.os.SystemClock;

/** The monotonic clock: elapsed real time in milliseconds. */
public final class ClockImpl implements TimeSource {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
