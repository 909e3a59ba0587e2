/*
 * isFinished delegates to Future.isDone, so it is also true after cancellation or failure.
 */
package unnamed;

import java.util.concurrent.Future;

/** A task a tunnel session waits on. */
public final class TaskHandle {
    public final Future future;

    public TaskHandle(Future future) {
        this.future = future;
    }

    public final boolean isFinished() {
        return this.future.isDone();
    }
}
