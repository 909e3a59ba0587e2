/*
 * Two shared instances pick the time base: ELAPSED reads SystemClock.elapsedRealtime and WALL
 * reads System.currentTimeMillis, and get boxes either reading as a Long.
 */
package unnamed;

import android.os.SystemClock;

/** A millisecond clock: elapsed real time since boot, or wall time. */
public final class Clock implements Supplier, Thunk {
    public static final Clock ELAPSED = new Clock(false);
    public static final Clock WALL = new Clock(true);
    public final boolean wall;

    public Clock(boolean wall) {
        this.wall = wall;
    }

    @Override
    public Object get() {
        // The two bases differ, so a reading from ELAPSED and one from WALL cannot be subtracted
        // from each other.
        return this.wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
