package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
                    new ActionHandler(context.getApplicationContext(), (String) "connection-lifecycle", (String) "recent"),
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
                    new ActionHandler(context.getApplicationContext(), (String) "connection-failures", (String) "snapshot"),
                    new RetentionPolicy("snapshot", 3),
                    4
            );
            failuresStore = store;
        }
        return store;
    }
}
