/*
 * Adds no behaviour: execute hands each command to the wrapped executor unchanged, so threads and
 * ordering are the wrapped executor's.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher backed by an executor (the IO dispatcher: blocking work off the main thread). */
public final class ExecutorDispatcher implements ExecutionContext, Executor {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
