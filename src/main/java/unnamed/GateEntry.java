/*
 * Keeps the per-client state of a request gate: a fixed network and target, a use count, and flags
 * for pending work.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

// One client of a request gate: its network, the client, its leases and pending work.
public final class GateEntry {
    public final Object network;
    public final Object target;
    /**
     * Created incomplete for each entry; nothing in this class completes it.
     */
    public final CompletableFuture closedFuture = new CompletableFuture();
    public int users;
    public boolean confirmed;
    public boolean refreshPending;
    public boolean closePending;
    public boolean closing;

    public GateEntry(Object network, Object target) {
        this.network = network;
        this.target = target;
    }
}
