package unnamed;

import org.json.JSONException;

/**
 * Holds the current connection session. Records for any other session id are dropped, and
 * nothing is recorded after the session finished.
 */
public final class DiagnosticsTracker {
    public DiagnosticsSession active;

    public synchronized void record(long id, String stage, Throwable error, boolean finish, String outcome) {
        DiagnosticsSession session = active;
        if (session == null || session.id != id || session.finished) {
            return;
        }
        try {
            session.add(stage, error);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (finish) {
            session.finished = true;
            session.outcome = outcome;
        }
    }
}
