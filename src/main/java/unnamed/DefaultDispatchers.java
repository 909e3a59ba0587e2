/*
 * Holds one process-wide fixed thread pool that is created when the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The shared dispatchers: Default runs CPU work on a pool sized to the processors. */
public final class DefaultDispatchers {
    /**
     * At least two threads even on a single-processor device; for example, 8 processors give 8
     * threads.
     */
    public static final Executor Default = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private DefaultDispatchers() {
    }
}
