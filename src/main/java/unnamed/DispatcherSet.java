/*
 * Holds the shared I/O execution context.
 */
package unnamed;

import java.util.concurrent.Executors;

/** The dispatchers of background work. */
public final class DispatcherSet {
    // Blocking I/O runs on a cached pool.
    public static final ExecutionContext io = new ExecutorDispatcher(Executors.newCachedThreadPool());

    private DispatcherSet() {
    }
}
