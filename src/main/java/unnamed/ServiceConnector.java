/*
 * Holds a binding's shared state: the lock, reference count, waiting calls, connection, binder and
 * death recipient. finishUnbind fails every waiting call under the lock, then empties the list so
 * that none is failed twice.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * A shared binding to a remote service. refCount counts the calls using it; the binding is
 * dropped when the last one ends, and calls still waiting for it then fail (finishUnbind).
 */
public final class ServiceConnector {
    public final Context context;
    public final Logger logger;
    public final Object lock = new Object();
    /**
     * Atomic, so the count can change without taking lock.
     */
    public final AtomicInteger refCount = new AtomicInteger();
    public final ArrayList<CompletableFuture> pendingCalls = new ArrayList<>();
    public ServiceConnection serviceConnection;
    public Object binder;
    public boolean bound;
    public IBinder.DeathRecipient deathRecipient;

    public ServiceConnector(Context context, String tag) {
        this.context = context;
        this.logger = Logger.getLogger(tag);
    }

    public final void finishUnbind() {
        synchronized (this.lock) {
            for (CompletableFuture call : this.pendingCalls) {
                // Each waiting caller's future fails with IllegalStateException instead of staying
                // incomplete.
                call.completeExceptionally(new IllegalStateException("Service unbound"));
            }
            this.pendingCalls.clear();
        }
    }
}
