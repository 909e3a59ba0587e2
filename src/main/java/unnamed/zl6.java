package unnamed;

import android.os.SystemClock;

/**
 * Kind 0: the uptime clock (elapsed realtime), in milliseconds.
 */
public final class zl6 {
    public final int kind;

    public zl6(int kind) {
        this.kind = kind;
    }

    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
