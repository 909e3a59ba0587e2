/*
 * mark stores SystemClock.elapsedRealtime, and the field is volatile so that other threads read
 * the latest mark.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The elapsed-realtime moment the last timed request actually went out.
 */
public final class ElapsedMarker {
    public volatile long markedAt;

    public final void mark() {
        markedAt = SystemClock.elapsedRealtime();
    }
}
