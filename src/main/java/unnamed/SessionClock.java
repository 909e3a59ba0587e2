/*
 * Static front over one shared diagnostics tracker. Ids come from a process-wide counter seeded
 * with the wall-clock time at class load, so they keep increasing and differ between runs. The
 * thread-local binding lets code deep in a call mark stages without being passed the id. The
 * outcome methods differ only in the label they send and in whether the attempt is closed.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The connection attempts of the process, traced by one ConnectionDiagnostics (tracker and log
 * name it). nextId starts an attempt; work done for it marks stages, either by id or through the
 * attempt id bound to the current thread (openScope); record, fail and finish report outcomes.
 * connectionEntry reports the latest attempt.
 */
public final class SessionClock {
    /**
     * Holds the attempt id bound to this thread, or null when none is bound; the next two fields
     * refer to this same object.
     */
    public static final ThreadLocal<Long> currentSession = new ThreadLocal<>();
    public static final ThreadLocal<Long> a = currentSession;
    public static final ThreadLocal<Long> threadState = currentSession;
    // Stages and phases on the monotonic clock, the start on the wall clock; failures reported through ValueMapper 13.
    public static final ConnectionDiagnostics tracker = new ConnectionDiagnostics(new SwitchSupplier(5), new SwitchSupplier(6), new ValueMapper(13));
    public static final ConnectionDiagnostics log = tracker;
    /**
     * Seeded with the wall-clock time at class load; for example, a seed of 1000 makes the first
     * nextId return 1001 and the next 1002.
     */
    static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    public static long nextId() {
        long id = ids.incrementAndGet();
        // Registers the attempt with the tracker before the id is handed out, so no caller can
        // mark a stage with the id first.
        tracker.beginAttempt(id);
        return id;
    }

    /**
     * Binds the attempt to the current thread until the returned scope is closed, which restores
     * the previous binding.
     */
    public static ScopedValue openScope(long id) {
        // Nested scopes stack: opening 7 inside 5 and then closing it leaves 5 bound again,
        // because the outer value is saved here.
        Long previous = currentSession.get();
        currentSession.set(id);
        return new ScopedValue(previous);
    }

    public static void mark(long id, String stage) {
        // Passes a null operation, so a stage marked by id carries no API operation.
        tracker.recordStage(id, stage, null);
    }

    // Marks a stage of the attempt bound to this thread, if any.
    public static void mark(String stage) {
        Long id = currentSession.get();
        // With no bound attempt, the stage is dropped without any error.
        if (id != null) {
            mark(id, stage);
        }
    }

    // An API stage of a call to path; a lease call (/v1/connection/...) names its operation.
    public static void markStage(String path, String stage) {
        Long id = currentSession.get();
        // The path is parsed before the binding is checked, so it is parsed even when no attempt
        // is bound.
        String operation = ConnectionOperationLog.operationFromPath(path);
        if (id != null) {
            // A path with no lease operation records a null operation; otherwise the name gets a
            // prefix, so an operation start is recorded as lease_start.
            tracker.recordStage(id, stage, operation != null ? "lease_" + operation : null);
        }
    }

    // An error reported to the caller while the attempt goes on.
    public static void record(long id, Throwable error) {
        // The false flag leaves the attempt open, unlike fail and finish, which pass true.
        tracker.recordOutcome(id, "error", error, false, null);
    }

    public static void fail(long id, Throwable error) {
        fail(id, error, null);
    }

    // stopCause: why the service stopped the attempt's start (a StopReason's name), or null.
    public static void fail(long id, Throwable error, String stopCause) {
        // The label is always failed; the stop cause is the only extra value passed to the
        // tracker.
        tracker.recordOutcome(id, "failed", error, true, stopCause);
    }

    public static void finish(long id, String outcome, Throwable error) {
        // The caller picks the outcome label, and no stop cause is attached.
        tracker.recordOutcome(id, outcome, error, true, null);
    }

    // The current attempt (its stage, operation and the stages it left) and the recent outcomes.
    public static Object connectionEntry() throws JSONException {
        // Reads under the tracker's monitor, so it cannot interleave with code that also
        // synchronizes on the tracker.
        synchronized (tracker) {
            SessionRecord attempt = tracker.currentAttempt;
            if (attempt == null) {
                // Before any attempt exists, the entry is JSON null rather than an empty object.
                return JSONObject.NULL;
            }
            // The phases deque and the recent list are copied into new JSON arrays, so the result
            // does not change with later stages.
            return new JSONObject().put("attempt", attempt.attemptId).put("stage", attempt.stage)
                    .put("operation", attempt.operation).put("finished", attempt.finished)
                    .put("phases", new JSONArray(attempt.phases)).put("recent", new JSONArray(tracker.recentAttempts));
        }
    }
}
