/*
 * SHARED is created once when the class loads, and its executor and permit pool are shared by
 * every carrier that uses it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * Shared executor that runs the final close of retired carriers. Each live carrier holds one
 * permit, so at most 64 carriers exist at a time.
 */
public final class TransportExecutor {
    public static final TransportExecutor SHARED = new TransportExecutor(64);
    /**
     * A cached pool creates threads on demand and reuses idle ones, so close work does not queue
     * behind a fixed thread count.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool(new DualPathThreadFactory(21));
    public final Semaphore permits;

    public TransportExecutor(int capacity) {
        this.permits = new Semaphore(capacity);
    }
}
