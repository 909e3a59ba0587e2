package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Kind 20 loads the node list of a query for its identity, under a handle that cancelling the
 * load cancels, and completes the load's future with the list or the failure.
 */
public final class NodeLoadTask implements Runnable {
    public final int kind;
    public final Identity identity;
    public final NodeQuery query;
    public PendingLoad load;

    public NodeLoadTask(int kind, Identity identity, NodeQuery query) {
        this.kind = kind;
        this.identity = identity;
        this.query = query;
    }

    @Override
    public final void run() {
        CompletableFuture future = (CompletableFuture) load.future;
        try {
            CancellableProbe handle = (CancellableProbe) load.first;
            future.complete(identity.listNodes(query, handle));
        } catch (Throwable t) {
            identity.networkPool.release(query.lease);
            future.completeExceptionally(t);
        }
    }
}
