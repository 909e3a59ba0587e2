package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created, shared log stores for the connection lifecycle ("recent") and
 * connection failures ("snapshot").
 */
public final class ConnectionLogStore {

    public static final ConnectionLogStore INSTANCE = new ConnectionLogStore();

    public static LogStore lifecycleStore;
    public static LogStore failuresStore;

    public static final ExecutorService logExecutor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(7));
    public static final ExecutorService storeExecutor = Executors.newSingleThreadExecutor(new DualPathThreadFactory(8));

    /**
     * The store is built once under the instance lock and then reused, so later calls get the same
     * store whatever context they pass. Only the application context is kept.
     */
    public synchronized LogStore openLifecycleStore(Context context) {
        // A null context throws NullPointerException here, before any store is built.
        context.getClass();
        LogStore store = lifecycleStore;
        if (store == null) {
            store = new LogStore(
                    Objects.requireNonNull(storeExecutor),
                    new ActionHandler(context.getApplicationContext(), "connection-lifecycle", "recent"),
                    new RetentionPolicy("recent", 3),
                    4
            );
            lifecycleStore = store;
        }
        return store;
    }

    /**
     * Same lazy, lock-guarded creation as the lifecycle store, with its own static field and
     * names.
     */
    public synchronized LogStore openFailuresStore(Context context) {
        LogStore store = failuresStore;
        if (store == null) {
            store = new LogStore(
                    Objects.requireNonNull(storeExecutor),
                    new ActionHandler(context.getApplicationContext(), "connection-failures", "snapshot"),
                    new RetentionPolicy("snapshot", 3),
                    4
            );
            failuresStore = store;
        }
        return store;
    }

    /**
     * Adds a saved failure to the list of recent ones ("connection-failures" key "recent", which
     * DiagnosticsReporter reports as recentFailures) on the failure capture thread, the way
     * Identity.recordFailure keeps its list: read, append, prune to the last 20 and write, under
     * the preferences' lock. An unreadable list starts over.
     */
    public void captureFailure(Context context, JSONObject failure) {
        Context app = context.getApplicationContext();
        logExecutor.execute(() -> {
            SharedPreferences prefs = app.getSharedPreferences("connection-failures", 0);
            synchronized (prefs) {
                JSONArray recent;
                try {
                    recent = new JSONArray(prefs.getString("recent", "[]"));
                } catch (JSONException unreadable) {
                    recent = new JSONArray();
                }
                recent.put(failure);
                while (recent.length() > 20) {
                    recent.remove(0);
                }
                new ActionHandler(app, "connection-failures", "recent").invoke(recent.toString());
            }
        });
    }
}
