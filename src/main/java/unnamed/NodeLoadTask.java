/*
 * Runs a node-list load on whatever executor it is handed. It asks identity for the list and
 * completes the future of load with the result, or, on failure, releases the query's network lease
 * and completes the future with the error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Loads the node list of a query for its identity (kind 20 from the node list call, kind 11 from
 * a node probe, which passes its cancel handle) and completes the load's future with the list or
 * the failure.
 */
public final class NodeLoadTask implements Runnable {
    public final int kind;
    public final Identity identity;
    public final NodeQuery query;
    public final CancellableProbe handle;
    /**
     * Must be set before run, which reads its future without a null check.
     */
    public PendingLoad load;

    public NodeLoadTask(int kind, Identity identity, NodeQuery query) {
        // Passes a null cancel handle, which is what the node list call uses.
        this(identity, query, null, kind);
    }

    public NodeLoadTask(Identity identity, NodeQuery query, CancellableProbe handle, int kind) {
        this.kind = kind;
        this.identity = identity;
        this.query = query;
        this.handle = handle;
    }

    @Override
    public final void run() {
        CompletableFuture future = (CompletableFuture) load.future;
        try {
            // complete runs only after listNodes returns, so the future is never completed with a
            // partial list.
            future.complete(identity.listNodes(query, handle));
        } catch (Throwable t) {
            // The lease goes back to the pool before the future fails, so callers woken by the
            // failure find it already released.
            identity.networkPool.release(query.lease);
            future.completeExceptionally(t);
        }
    }
}
