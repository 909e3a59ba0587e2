/*
 * A single process-wide thread pool for background tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared dispatcher of background work (standard).
 */
public final class DispatcherRegistry {
    /**
     * A cached pool starts threads on demand and reuses idle ones, so it has no fixed upper bound.
     */
    public static final ExecutorService standard = Executors.newCachedThreadPool();
}
