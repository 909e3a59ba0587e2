/*
 * Only holds the flags and callbacks; nothing in this class runs the steps. closed comes from the
 * caller, so it may be shared with the code that created it, while done is new to each instance
 * and starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The shutdown steps of the direct forwarder, run once (done) in order: close the sender, close
 * the receiver, release the native handle; onFailure reports a stop from either side.
 */
public final class Termination {
    public final AtomicBoolean closed;
    public final AtomicBoolean done = new AtomicBoolean();
    public final ActionCallback closeSend;
    public final ActionCallback closeReceive;
    public final ActionCallback closeNative;
    public final Action onFailure;

    public Termination(AtomicBoolean closed, ActionCallback closeSend, ActionCallback closeReceive, ActionCallback closeNative, Action onFailure) {
        this.closed = closed;
        this.closeSend = closeSend;
        this.closeReceive = closeReceive;
        this.closeNative = closeNative;
        this.onFailure = onFailure;
    }
}
