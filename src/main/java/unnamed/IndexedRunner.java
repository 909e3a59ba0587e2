/*
 * Runs tasks on a fixed thread pool whose size comes from kind; execute simply forwards each task
 * to that pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Runs lookups on a pool of kind threads.
public final class IndexedRunner implements Executor {
    public final int kind;
    public final Executor executor;

    public IndexedRunner(int kind) {
        this.kind = kind;
        // newFixedThreadPool rejects sizes below 1, so kind 0 or a negative kind still gets one
        // thread.
        this.executor = Executors.newFixedThreadPool(Math.max(1, kind));
    }

    @Override
    public final void execute(Runnable task) {
        this.executor.execute(task);
    }
}
