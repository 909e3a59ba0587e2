/*
 * Supplies the device's elapsed-realtime clock: get() returns SystemClock.elapsedRealtime() as a
 * boxed long. Each instance also carries a lock object, a pending slot that starts null, a
 * one-thread executor, a clock callback that reads the same clock, and a fixed 20000 ms timeout.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Kind 24 is the shared start of the device identity (ComposeSupport.awaitIdentity): lock guards
 * pending, the one FutureTask that builds the Identity on executor; waiters give up after
 * timeoutMillis on clock. get() reads the elapsed-realtime clock.
 */
public final class IndexedSupplier implements Supplier {
    public final int kind;
    public final Object lock = new Object();
    public Object pending;
    public final Executor executor;
    public final ActionCallback clock;
    public final long timeoutMillis;

    public IndexedSupplier(int kind) {
        this.kind = kind;
        // A single worker thread, so tasks submitted here run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(0));
        this.clock = new ActionCallback() {
            @Override
            public Object a() {
                return SystemClock.elapsedRealtime();
            }
        };
        // Key generation in the keystore can take several seconds on slow devices.
        this.timeoutMillis = 20000L;
    }

    @Override
    public final Object get() {
        return SystemClock.elapsedRealtime();
    }
}
