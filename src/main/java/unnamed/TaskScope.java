/*
 * launch hands work to the executor; which thread runs it, and when, is the executor's choice.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Where background work of a screen or field runs.
 */
public final class TaskScope {
    public final Executor executor;

    public TaskScope(Executor executor) {
        this.executor = executor;
    }

    public final void launch(Runnable work) {
        executor.execute(work);
    }
}
