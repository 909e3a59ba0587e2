/*
 * Immutable record of an unacknowledged send. All five parts are set once in the constructor, and
 * the tag array is kept by reference.
 */
package unnamed;

/**
 * A record sent on a lane and not yet acknowledged: the lane index, the connection that owns it,
 * the send pool and slot it is counted in, and the tag it is written with.
 */
public final class PendingSend {
    public final int lane;
    public final NetworkConnection connection;
    public final SendPool pool;
    public final int slot;
    public final byte[] tag;

    public PendingSend(int lane, NetworkConnection connection, SendPool pool, int slot, byte[] tag) {
        this.lane = lane;
        this.connection = connection;
        this.pool = pool;
        this.slot = slot;
        this.tag = tag;
    }
}
