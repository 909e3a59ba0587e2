/*
 * launch builds a daemon thread named deferred-state that calls block.get(), but does not start
 * it; the caller must call start.
 */
package unnamed;

/**
 * Launches the loading of a deferred state for a scope: the returned thread computes it once
 * started.
 */
public final class TaskLauncher {
    public static Thread launch(Object scope, DeferredState block, EmptyScope context) {
        Thread thread = new Thread(() -> block.get(), "deferred-state");
        thread.setDaemon(true);
        return thread;
    }
}
