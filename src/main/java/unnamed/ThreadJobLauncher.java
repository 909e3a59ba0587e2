/*
 * Starts a block at once on a new ThreadJob thread and returns the job, so the caller can cancel
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Launches work for a scope (J): the block runs on a job's own thread at once; the job can be
 * cancelled. The scope and context only tie the work to its owner.
 */
public final class ThreadJobLauncher {
    public static ThreadJob J(Object scope, Object context, Object block, int mask) {
        ThreadJob job = new ThreadJob(() -> {
            // Dispatches on the block's type: a Runnable is run, a Function0 is invoked with no
            // argument, and anything else is cast to Function1 and given the scope. A block of any
            // other type throws on the job thread.
            if (block instanceof Runnable) {
                ((Runnable) block).run();
            } else if (block instanceof Function0) {
                ((Function0) block).invoke();
            } else {
                ((Function1) block).invoke(scope);
            }
        });
        // The thread is started before the job is returned, so the work may already be running
        // when the caller receives it.
        job.thread.start();
        return job;
    }
}
