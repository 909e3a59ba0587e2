/*
 * Each run gets a fresh cancellation token that is registered for the block's duration, and the
 * token's emitted probes are forwarded to the emitter function.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Runs cancellable work: each run hands the block a fresh cancellation token whose cancelled
 * callbacks go to the emitter. Tokens in use are kept in listeners. o, p and q hold the values a
 * composable hub passes on.
 */
public final class CallbackHub {
    public Object emitter;
    public Object lock;
    public Set listeners;
    public Set pendingListeners;
    public Object o;
    public Object p;
    public Object q;

    /** Runs the block with a new token; the token is listed while the block runs. */
    public final Object run(Function1 block) {
        ProbeHost host = new ProbeHost();
        // emitter must already hold a Function1; because it is cast on every run, a replacement
        // takes effect on the next run.
        Function1 sink = (Function1) emitter;
        host.emitter = (ProbeEmitter) probe -> sink.invoke(probe);
        CancellableProbe token = new CancellableProbe(host);
        synchronized (lock) {
            listeners.add(token);
        }
        try {
            return block.invoke(token);
        } finally {
            synchronized (lock) {
                listeners.remove(token);
            }
        }
    }
}
