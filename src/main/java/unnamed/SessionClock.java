package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Diagnostics of connection attempts. nextId starts a session; work done for it marks stages,
 * either by id or through the session id bound to the current thread (openScope); fail and
 * finish end it. connectionEntry reports the latest session.
 */
public final class SessionClock {
    public static final ThreadLocal<Long> currentSession = new ThreadLocal<>();
    public static final ThreadLocal<Long> a = currentSession;
    public static final ThreadLocal<Long> threadState = currentSession;
    public static final DiagnosticsTracker tracker = new DiagnosticsTracker();
    public static final SessionLog log = new SessionLog();
    static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    public static long nextId() {
        long id = ids.incrementAndGet();
        synchronized (tracker) {
            tracker.active = new DiagnosticsSession(id);
        }
        log.record(id, "begin", null, false, null);
        return id;
    }

    /**
     * Binds the session to the current thread until the returned scope is closed, which restores
     * the previous binding.
     */
    public static ScopedValue openScope(long id) {
        Long previous = currentSession.get();
        currentSession.set(id);
        return new ScopedValue(previous);
    }

    public static void mark(long id, String stage) {
        log.record(id, stage, null, false, null);
    }

    // Marks a stage of the session bound to this thread, if any.
    public static void mark(String stage) {
        Long id = currentSession.get();
        if (id != null) {
            mark(id, stage);
        }
    }

    public static void markStage(String path, String stage) {
        mark(stage + ":" + path);
    }

    // An error reported to the caller while the session goes on.
    public static void record(long id, Throwable error) {
        log.record(id, "error", error, false, null);
    }

    public static void fail(long id, Throwable error) {
        log.record(id, "failed", error, true, "failed");
    }

    public static void finish(long id, String outcome, Throwable error) {
        log.record(id, outcome, error, true, outcome);
    }

    public static Object connectionEntry() throws JSONException {
        synchronized (tracker) {
            DiagnosticsSession session = tracker.active;
            return session != null ? session.toJson() : JSONObject.NULL;
        }
    }
}
