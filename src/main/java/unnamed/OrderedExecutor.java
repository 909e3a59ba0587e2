/*
 * Queues tasks in a thread-safe queue and posts one TaskDispatcher of kind 12 per task to
 * executor. The dispatcher receives this executor, and through it the queue and the scheduled
 * flag.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs its tasks one at a time, in order, on executor (TaskDispatcher kind 12 runs one step).
public final class OrderedExecutor implements Executor {
    public final Executor executor;
    public final ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
    public final AtomicBoolean scheduled = new AtomicBoolean();

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        this.tasks.add(task);
        // The task is queued before its dispatcher is posted, so no dispatcher can run ahead of
        // the task it was posted for.
        this.executor.execute(new TaskDispatcher(12, this));
    }
}
