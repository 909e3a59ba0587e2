/*
 * Hands each runnable to the executor given at construction, which decides the thread and the
 * timing.
 */
package unnamed;

/** Runs background work of the payment flows on its executor. */
public final class WorkDispatcher {
    public final java.util.concurrent.Executor executor;

    public WorkDispatcher(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable work) {
        executor.execute(work);
    }
}
