/*
 * Builds a JSON diagnostics report on process lifecycle history and on process exits reported by
 * the system. loadSavedHistory starts from the VPN service's last snapshot or one saved in
 * preferences, adds recent failures, and passes the result on; addSystemExitInfo calls
 * buildDiagnostics directly with the system-exit part turned on. buildDiagnostics starts
 * lifecycle-history registration unless it has already started, reports history status, and on API
 * 30 and above starts a background system-exit refresh through the shared gate no more often than
 * every 30 seconds, then reports whatever snapshot the gate already holds. Shared state lives in
 * static fields guarded by lifecycleHistory.data, cacheLock and gate.lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticsReporter {

    /**
     * Its flag, read under its data lock, is what the report shows as available or loading, and
     * its snapshot supplies the recent events.
     */
    public static final QrCodeBuilder lifecycleHistory = new QrCodeBuilder(5);
    public static final Object cacheLock = new Object();
    /**
     * Refresh tasks run on one background thread, one at a time; callers coordinate through the
     * gate's lock and fields.
     */
    public static final ExitQueryGate systemExitFetcher = new ExitQueryGate(
            Objects.requireNonNull(Executors.newSingleThreadExecutor(new DualPathThreadFactory(2))),
            new SwitchSupplier(7));

    /**
     * Boot time kept after the first successful lookup so later registrations skip
     * store.currentBootTime; guarded by cacheLock.
     */
    public static Long cachedBootTime;
    /**
     * Set when registration fails, which then makes lifecycleHistoryStatus report write_failed;
     * volatile so threads see the latest value without a lock.
     */
    public static volatile boolean systemExitQueryBlocked;
    /**
     * Keeps registration from being started twice; it is cleared again when registration fails or
     * throws, so a later report retries.
     */
    public static final AtomicBoolean queryStarted = new AtomicBoolean(false);

    public static JSONObject addSystemExitInfo(MainActivity activity, JSONObject root) throws JSONException {
        return buildDiagnostics(activity, root, true);
    }

    public static String loadSavedHistory(MainActivity activity) throws JSONException {

        String recentFailures = activity.getSharedPreferences("connection-failures", 0).getString("snapshot", null);

        DualPathVpnService tunnel = DualPathVpnService.instance;

        String lastSnapshot = DualPathVpnService.lastSnapshot;
        // A live snapshot equal to "{}" counts as absent, so the saved preference snapshot is used
        // instead.
        String snapshot = Equality.areEqual(lastSnapshot, "{}") ? null : lastSnapshot;

        Object parsed;

        try {

            parsed = new JSONObject(snapshot == null
                    ? (recentFailures != null ? recentFailures : "{}")
                    : snapshot);

        } catch (Throwable __) {
            parsed = new FailureResult(__);
        }

        JSONObject out = new JSONObject();
        // Unparseable JSON falls back to a fresh empty object instead of failing the whole report.
        JSONObject result = (JSONObject) (parsed instanceof FailureResult ? out : parsed);

        result.put("diagnosticSource", "saved_history");

        String failures = activity.getSharedPreferences("connection-failures", Context.MODE_PRIVATE).getString("recent", null);

        Object recent;

        try {

            recent = new JSONArray(failures == null ? "[]" : failures);

        } catch (Throwable __) {
            recent = new FailureResult(__);
        }

        JSONArray result2 = new JSONArray();

        // A broken recent-failures string likewise becomes an empty array.
        JSONArray result3 = (JSONArray) (recent instanceof FailureResult ? result2 : recent);
        result.put("recentFailures", result3);

        // Saved-history reports pass false, so their systemExitQuery is always not_queried.
        JSONObject result4 = buildDiagnostics(activity, result, false);
        return result4.toString();
    }

    public static JSONObject buildDiagnostics(Context context, JSONObject out, boolean includeSystem) throws JSONException {

        long observedAt = System.currentTimeMillis();
        boolean unavailable;

        synchronized (lifecycleHistory.data) {
            unavailable = lifecycleHistory.flag;
        }

        // Registration is tried only while the history is not yet available.
        if (!unavailable) {
            // compareAndSet lets exactly one caller start registration even when several reports
            // run at once.
            if (queryStarted.compareAndSet(false, true)) {
                systemExitQueryBlocked = !refreshSystemExits(context);
            }
        }

        List recentEvents = lifecycleHistory.snapshot();
        // Either a failed registration or a failed write in the lifecycle store makes the status
        // write_failed.
        boolean anyFalse = systemExitQueryBlocked
                || ConnectionLogStore.INSTANCE.openLifecycleStore(context).writeFailed.get();

        out.put("recentLifecycleEvents", Coroutines.eventsToJson(recentEvents, observedAt));

        String status;

        if (anyFalse) {
            status = "write_failed";
        } else {
            synchronized (lifecycleHistory.data) {
                status = lifecycleHistory.flag ? "available" : "loading";
            }
        }

        out.put("lifecycleHistoryStatus", status);

        if (!includeSystem) {
            return out.put("systemExitQuery", "not_queried");
        }

        // Below API 30 the system-exit part is reported as unsupported and no refresh starts.
        if (Build.VERSION.SDK_INT < 30) {
            return out.put("systemExitQuery", "unsupported");
        }

        Context applicationContext = context.getApplicationContext();
        IdentityTask supplier = new IdentityTask(applicationContext, 1);

        ExitQueryGate gate = systemExitFetcher;
        boolean launchRefresh;

        synchronized (gate.lock) {

            // A new refresh starts at most once every 30 seconds.
            boolean blocked = gate.queried && ((Number) gate.clock.get()).longValue() - gate.lastQueryAt < 30000L;

            // A running refresh also blocks a new one. Example: lastQueryAt 100000 and clock
            // 120000 leave a gap of 20000, under 30000, so nothing starts; at 131000 a refresh
            // starts.
            if (gate.refreshing || blocked) {
                launchRefresh = false;
            } else {

                // The flags are set inside the lock before submitting, so concurrent callers
                // already see the refresh as taken.
                gate.refreshing = true;
                gate.queried = true;
                gate.lastQueryAt = ((Number) gate.clock.get()).longValue();

                launchRefresh = true;

            }

        }

        if (launchRefresh) {
            try {
                // If the executor rejects the task, refreshing is cleared and failed is set;
                // because queried and lastQueryAt were already updated, the next attempt still
                // waits out the 30-second window.
                gate.executor.execute(new PurchaseTask(5, supplier, gate));
            } catch (Exception e) {
                synchronized (gate.lock) {
                    gate.refreshing = false;
                    gate.failed = true;
                }
            }
        }

        SystemExitSnapshot snap;
        boolean pending;
        boolean failed;

        synchronized (gate.lock) {
            // All three values are read in one locked block so they describe the same moment.
            snap = gate.snapshot;
            pending = gate.refreshing;
            failed = gate.failed;
        }

        // A held snapshot reports available even while a newer refresh is still pending.
        out.put("systemExitQuery", snap != null
                        ? "available"
                        : (pending ? "loading" : "unavailable"))
                .put("systemExitRefreshPending", pending)
                .put("systemExitRefreshFailed", failed);

        if (snap != null) {

            JSONArray outRecords = new JSONArray();

            // Each exit record becomes one JSON object; memory figures go under the pssKB and
            // rssKB keys.
            for (Object item : snap.records) {
                SystemExitRecord e = (SystemExitRecord) item;
                outRecords.put(new JSONObject()
                        .put("timestamp", e.timestamp)
                        .put("pid", e.pid)
                        .put("reason", e.reason)
                        .put("status", e.status)
                        .put("importance", e.importance)
                        .put("pssKB", e.pssKb)
                        .put("rssKB", e.rssKb));
            }

            out.put("systemExitObservedAt", snap.observedAt)
                    .put("recentSystemProcessExits", outRecords);

        }

        return out;

    }

    /**
     * Returns whether the lifecycle store accepted registration for the current boot time; any
     * exception gives false and resets queryStarted.
     */
    public static boolean refreshSystemExits(Context context) {

        try {

            Context ctx = context.getApplicationContext();
            LogStore store = ConnectionLogStore.INSTANCE.openLifecycleStore(ctx);

            long bootTime;

            synchronized (cacheLock) {

                Long cached = cachedBootTime;

                // The boot time is looked up only once, then reused from the cache on later calls.
                bootTime = cached != null ? cached : store.currentBootTime();
                cachedBootTime = bootTime;

            }

            // Registration is marked as started before register runs, and rolled back below if it
            // is refused.
            queryStarted.set(true);

            boolean ok = store.register(bootTime, new IdentityTask(ctx, 0));

            if (!ok) {
                queryStarted.set(false);
            }

            return ok;

        } catch (Exception e) {
            queryStarted.set(false);
            return false;
        }

    }

}
