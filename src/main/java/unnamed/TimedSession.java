/*
 * A one-shot timeout. start schedules a DeferredActionRunnable on the executor, and finish moves
 * the state from ACTIVE to FINISHED under lock and then cancels the task. Only the first
 * transition out of ACTIVE counts.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

// A session that times out once, unless finished first; onTimeout runs outside the lock.
public final class TimedSession {
    public enum State {
        ACTIVE,
        FINISHED,
        TIMED_OUT
    }

    public final Object lock = new Object();
    public final Function0 onTimeout;
    public State state = State.ACTIVE;
    public ScheduledFuture timeoutTask;

    public TimedSession(Function0 onTimeout) {
        this.onTimeout = onTimeout;
    }

    public final void start(ScheduledExecutorService executor, long timeoutMillis) {
        this.timeoutTask = executor.schedule(new DeferredActionRunnable(0, this), timeoutMillis, TimeUnit.MILLISECONDS);
    }

    // True when the session was still active.
    public final boolean finish() {
        synchronized (this.lock) {
            if (this.state != State.ACTIVE) {
                // A session already finished or timed out returns false and nothing changes, so a
                // second finish does nothing.
                return false;
            }
            this.state = State.FINISHED;
        }
        if (this.timeoutTask != null) {
            // Cancelled after the lock is released; cancel(false) does not interrupt a timer task
            // that is already running.
            this.timeoutTask.cancel(false);
        }
        return true;
    }
}
