/*
 * provide wraps the service. Each task submitted to the returned Executor runs on executor, and
 * then a finally block bumps the callback, so a task that throws still counts as done.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Provides an executor whose tasks report to the callback when done.
public final class ExecutorProvider {
    public final ExecutorService executor;
    public final ExecutorCallback callback;
    public final Object extra;

    public ExecutorProvider(ExecutorService executor, ExecutorCallback callback, Object extra, int mask) {
        this.executor = executor;
        this.callback = callback;
        this.extra = extra;
    }

    public final Executor provide() {
        // Every provide call returns a new wrapper, but all wrappers share the same service and
        // callback.
        return task -> this.executor.execute(() -> {
            try {
                task.run();
            } finally {
                this.callback.onCompleted();
            }
        });
    }
}
