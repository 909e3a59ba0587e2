/*
 * Lets equal node-list requests share one CompletableFuture. Under lock, beginLoad returns the
 * pending load when its key is equal and the load is unfinished; otherwise newFetch makes a fresh
 * load with a higher sequence number. completeLoad then either releases a joiner's lease or calls
 * startFetch. startFetch attaches the cache update to the future and hands the task to a cached
 * thread pool.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The node list cache: the last list loaded (cachedNodes, for cachedKey: a language), and the one
 * load in flight (pendingFetch), which callers asking for the same key join instead of starting
 * another. idOf gives a node's id. Fields change under lock.
 */
public final class EnrollmentGate {
    public final Object lock = new Object();
    public final IndexedFunction idOf;
    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent loads do not
     * queue behind each other.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool(new DualPathThreadFactory(15));
    public Iterable cachedNodes;
    public NodeQuery cachedKey;
    public PendingLoad pendingFetch;
    public long sequence;
    private final Map<Object, Object> joiners = new IdentityHashMap<>();

    public EnrollmentGate(IndexedFunction idOf) {
        this.idOf = idOf;
    }

    // Call under lock: a new load for key, replacing any pending one.
    public final PendingLoad newFetch(NodeQuery key) {
        PendingLoad load = new PendingLoad();
        // sequence only increases, so every load gets a distinct number; generation starts out
        // equal to it.
        load.sequence = ++sequence;
        load.generation = load.sequence;
        load.catalogSource = key;
        load.future = new CompletableFuture();
        pendingFetch = load;
        return load;
    }

    // Call under lock: joins the pending load for an equal key, or makes a new one.
    public final PendingLoad beginLoad(NodeQuery key) {
        PendingLoad load = pendingFetch;
        // A completed load is not joined, so a request that arrives after it finished starts a new
        // load instead of reusing the finished future.
        if (load != null && key.equals(load.catalogSource) && !((CompletableFuture) load.future).isDone()) {
            // Remembers the joiner, whose own lease completeLoad hands back.
            joiners.put(key, load);
            return load;
        }
        return newFetch(key);
    }

    public final void completeLoad(PendingLoad load, NodeLoadTask task) {
        synchronized (lock) {
            // remove(key, value) succeeds only if the query currently maps to this same load, and
            // the IdentityHashMap matches keys by reference, not by equals.
            if (joiners.remove(task.query, load)) {
                task.identity.networkPool.release(task.query.lease);
                return;
            }
        }
        // startFetch runs outside the lock; it takes the lock only inside its completion callback.
        startFetch(load, task);
    }

    // Runs the load; a finished load becomes the cache while it is still the pending one.
    public final void startFetch(PendingLoad load, NodeLoadTask task) {
        CompletableFuture future = (CompletableFuture) load.future;
        future.whenComplete((nodes, error) -> {
            synchronized (lock) {
                // Only the load that is still pending may update the cache, so a superseded load
                // that finishes late cannot overwrite a newer result. A failed load clears
                // pendingFetch but keeps the old cache.
                if (pendingFetch == load) {
                    pendingFetch = null;
                    if (error == null) {
                        cachedNodes = (Iterable) nodes;
                        cachedKey = (NodeQuery) load.catalogSource;
                    }
                }
            }
        });
        task.load = load;
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            task.identity.networkPool.release(task.query.lease);
            future.completeExceptionally(e);
        }
    }
}
