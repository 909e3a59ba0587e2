package unnamed;

// The open/closed state of a tunnel; its monitor guards registrations that a closed tunnel must
// not receive.
public final class TunnelState {
    public volatile boolean closed;

    public final void close() {
        synchronized (this) {
            this.closed = true;
        }
    }
}
