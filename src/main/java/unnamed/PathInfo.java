/*
 * Immutable pair of a persistence flag and a long seed for one path.
 */
package unnamed;

/**
 * One network path a QUIC probe may run on: whether it is a persistent path (kept beyond the
 * probe) and the seed that identifies it to the gateway.
 */
public final class PathInfo {
    public final boolean persistent;
    public final long seedValue;

    public PathInfo(boolean persistent, long seedValue) {
        this.persistent = persistent;
        this.seedValue = seedValue;
    }
}
