/*
 * Schedules delayed tasks for any coroutine context on one shared executor and returns a Future
 * handle.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The delay facility of a coroutine context: schedules a task to run after a delay and gives back
 * its handle (a Future; cancel(false) disposes it). Contexts here carry no delay of their own, so
 * every context uses the shared timer thread.
 */
public final class CoroutineSupport {
    /**
     * The single instance, which dispatcherOf returns for every context, including null.
     */
    public static final CoroutineSupport DEFAULT = new CoroutineSupport();

    private CoroutineSupport() {
    }

    public static CoroutineSupport dispatcherOf(ElementChain context) {
        return DEFAULT;
    }

    public final Future scheduleAfter(long delayMillis, Runnable task, ElementChain context) {
        // Follows ScheduledExecutorService rules: the delay is in milliseconds, and a delay of
        // zero or less runs the task as soon as the executor can.
        return TimeoutScheduler.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
