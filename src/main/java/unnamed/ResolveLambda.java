/*
 * A Function0 whose invoke returns SystemClock.elapsedRealtime() as a boxed Long, whatever kind it
 * was built with.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

// Small resolver callbacks chosen by kind; kind 9 is the resolver's clock (elapsed realtime, ms),
// from which answer lifetimes (TTL) are counted.
public final class ResolveLambda implements Function0 {
    public final int kind;

    public ResolveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Elapsed realtime counts from boot, including deep sleep. Differences between two calls
        // are therefore unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}
