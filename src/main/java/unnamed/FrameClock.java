/*
 * Times animation frames by SystemClock.uptimeMillis, which stops during deep sleep; kind is
 * stored, but frameTimeMillis never reads it.
 */
package unnamed;

import android.os.SystemClock;

// The clock animation frames are timed by (kind 0: uptime in milliseconds).
public final class FrameClock {
    public final int kind;

    public FrameClock(int kind) {
        this.kind = kind;
    }

    public final long frameTimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
