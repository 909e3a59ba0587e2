package unnamed;

/** Open/closed state of a tunnel session; closed never reverts except on a handover. */
public final class ConnectionState {
    public volatile boolean closed;
}
