package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shares node list loads: callers asking under the same key (keyOf, the language) while a load
 * runs join it instead of starting another. beginLoad runs under lock; completeLoad starts the
 * load only for the caller that created it, and hands a joiner's network lease back.
 */
public final class EnrollmentGate {
    public final Object lock = new Object();
    public final IndexedFunction keyOf;
    public final LinkedHashMap loads = new LinkedHashMap();
    public final ExecutorService executor = Executors.newCachedThreadPool(new DualPathThreadFactory(10));
    public long sequence;

    public EnrollmentGate(IndexedFunction keyOf) {
        this.keyOf = keyOf;
    }

    // Call under lock.
    public final PendingLoad beginLoad(NodeQuery query) {
        Object key = keyOf.invoke(query);
        PendingLoad load = (PendingLoad) loads.get(key);
        if (load != null && !((CompletableFuture) load.future).isDone()) {
            load.second = query;
            return load;
        }
        load = new PendingLoad();
        load.sequence = ++sequence;
        load.generation = load.sequence;
        load.future = new CompletableFuture();
        load.catalogSource = key;
        load.second = null;
        loads.put(key, load);
        return load;
    }

    public final void completeLoad(PendingLoad load, NodeLoadTask task) {
        synchronized (lock) {
            // A joiner's own lease is not needed: the running load has one.
            if (load.second == task.query) {
                load.second = null;
                task.identity.networkPool.release(task.query.lease);
                return;
            }
        }
        task.load = load;
        ((CompletableFuture) load.future).whenComplete((value, error) -> {
            synchronized (lock) {
                if (loads.get(load.catalogSource) == load) {
                    loads.remove(load.catalogSource);
                }
            }
        });
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            task.identity.networkPool.release(task.query.lease);
            ((CompletableFuture) load.future).completeExceptionally(e);
        }
    }
}
