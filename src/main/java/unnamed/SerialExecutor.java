/*
 * Runs submitted commands one after another on the delegate strategy. execute queues each command
 * wrapped in a PurchaseTask that holds this executor, and starts draining only when nothing is
 * active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ExecutorStrategy delegate;
    public final Object lock = new Object();
    public Runnable active;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(ExecutorStrategy executor) {
        delegate = executor;
    }

    /**
     * When the queue is empty, active becomes null, so the next execute call restarts draining
     * instead of waiting.
     */
    public final void scheduleNext() {
        synchronized (lock) {
            Runnable pollFirst = tasks.poll();
            active = pollFirst;
            if (pollFirst != null) {
                delegate.execute(pollFirst);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new PurchaseTask(1, this, command));
            // While a task is active, new commands only wait in the queue.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
