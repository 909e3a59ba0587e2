/*
 * Binds a tracker and one session id into a Runnable so the check can be scheduled for later; run
 * only forwards the stored id to checkSession.
 */
package unnamed;

/** Runs the scheduled check of one RateLimitTracker session (a stale session id does nothing). */
public final class SessionCheckTask implements Runnable {
    public final RateLimitTracker tracker;
    public final long sessionId;
    public final int kind;

    public SessionCheckTask(RateLimitTracker tracker, long sessionId, int kind) {
        this.tracker = tracker;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.tracker.checkSession(this.sessionId);
    }
}
