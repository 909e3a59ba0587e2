/*
 * markVisited stamps the time from elapsedRealtime, a monotonic clock that wall-clock changes do
 * not move.
 */
package unnamed;

import android.os.SystemClock;

// When a link was last visited (elapsed ms; 0 = never).
public final class LastVisit {
    public long visitedAt;

    public final void markVisited() {
        this.visitedAt = SystemClock.elapsedRealtime();
    }
}
