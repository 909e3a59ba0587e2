package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The shutdown steps of the direct forwarder, run once (done) in order: close the sender, close
 * the receiver, release the native handle; onFailure reports a stop from either side.
 */
public final class Termination {
    public final AtomicBoolean closed;
    public final AtomicBoolean done = new AtomicBoolean();
    public final Supplier closeSend;
    public final Supplier closeReceive;
    public final Supplier closeNative;
    public final Action onFailure;

    public Termination(AtomicBoolean closed, Supplier closeSend, Supplier closeReceive, Supplier closeNative, Action onFailure) {
        this.closed = closed;
        this.closeSend = closeSend;
        this.closeReceive = closeReceive;
        this.closeNative = closeNative;
        this.onFailure = onFailure;
    }
}
