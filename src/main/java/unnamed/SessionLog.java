package unnamed;

/**
 * Writes diagnostics records into the connection session tracker of SessionClock.
 */
public final class SessionLog {
    public void record(long sessionId, String stage, Throwable error, boolean finish, String outcome) {
        SessionClock.tracker.record(sessionId, stage, error, finish, outcome);
    }
}
