/*
 * Holds what NetworkPool.acquire hands out and what ensureValid and release later act on.
 */
package unnamed;

/**
 * One use of a network from the pool: the binding it runs on and the check that may end the wait
 * or the use (null when nothing but the network itself can end it).
 */
public final class NetworkLease {
    public final NetworkPool pool;
    public final NetworkBinding binding;
    public final NoArgFunction cancellation;
    /**
     * NetworkPool.release sets this under the pool lock, but close empties the lease set without
     * setting it.
     */
    public boolean released;

    public NetworkLease(NetworkPool pool, NetworkBinding binding, NoArgFunction cancellation) {
        this.pool = pool;
        this.binding = binding;
        this.cancellation = cancellation;
    }
}
