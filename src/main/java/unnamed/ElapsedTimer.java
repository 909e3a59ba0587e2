/*
 * startedAt is taken at construction; elapsedMillis stays -1 until stop, and each stop measures
 * from that same start.
 */
package unnamed;

import android.os.SystemClock;

// Measures the time from start to stop.
public final class ElapsedTimer {
    public long startedAt = SystemClock.elapsedRealtime();
    public long elapsedMillis = -1L;

    public final void stop() {
        this.elapsedMillis = SystemClock.elapsedRealtime() - this.startedAt;
    }
}
