/*
 * Ties one request to its channel result. cancelled and future are volatile, so a change on one
 * thread is seen by others. timeout and load are plain fields, null until set.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * One app-routing load or save request: the channel result it answers, its 8 s timeout, the
 * running task and, for a save, the save handle (second = the stop flag).
 */
public final class PendingResult {
    public final MethodResult result;
    public final boolean saving;
    public volatile boolean cancelled;
    public AppRoutingTimeout timeout;
    public PendingLoad load;
    public volatile Future future;

    public PendingResult(MethodResult result, boolean saving) {
        this.result = result;
        this.saving = saving;
    }
}
