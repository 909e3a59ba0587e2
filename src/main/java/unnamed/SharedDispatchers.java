/*
 * Holds one process-wide dispatcher backed by a cached pool of named threads.
 */
package unnamed;

import java.util.concurrent.Executors;

/** The shared dispatchers: a is the IO dispatcher (a cached pool for blocking work). */
public final class SharedDispatchers {
    public static final ExecutorDispatcher a = new ExecutorDispatcher(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "DefaultDispatcher-io");
        // Daemon threads do not keep the JVM alive while idle workers remain.
        t.setDaemon(true);
        return t;
    }));

    private SharedDispatchers() {
    }
}
