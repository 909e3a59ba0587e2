/*
 * Supplier that returns the elapsed realtime boxed as a Long; now simply returns get.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The clock that backoff and route-retry times are measured on, in milliseconds of elapsed
 * realtime, so wall-clock changes neither shorten nor stretch a wait. The kind only tells the
 * users apart.
 */
public final class BackoffSchedule implements Supplier {
    public final int kind;

    public BackoffSchedule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Elapsed realtime counts from boot and includes deep sleep, so intervals measured with it
        // stay correct across sleep.
        return SystemClock.elapsedRealtime();
    }

    public final Object now() {
        return get();
    }
}
