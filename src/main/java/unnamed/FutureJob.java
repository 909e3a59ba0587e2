/*
 * Wraps a Future as a RunningJob: b reports whether the work is still pending, and cancel stops
 * it.
 */
package unnamed;

import java.util.concurrent.Future;

/** A launched job (the Future of its work). */
public final class FutureJob implements RunningJob {
    public final Future future;

    public FutureJob(Future future) {
        this.future = future;
    }

    @Override
    public final boolean b() {
        return !this.future.isDone();
    }

    /**
     * Passing true interrupts the worker thread if the task is running; afterwards isDone is true,
     * so b returns false.
     */
    public final void cancel() {
        this.future.cancel(true);
    }
}
