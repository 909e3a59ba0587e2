/*
 * A one-argument predicate given the failure of a warm-up attempt. It first lets the probe handle
 * throw if the probe was cancelled. It then answers true only for IOExceptions that are not
 * SSLExceptions, so a TLS error ends the retries.
 */
package unnamed;

import java.io.IOException;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function1;

/**
 * Kind 4, the retry policy of a node probe's warm-up: after a failure another attempt starts only
 * while the probe is not cancelled and the failure was a transport one (not TLS).
 */
public final class ProbeRetry implements Function1 {
    public final int kind;
    public final CancellableProbe handle;

    public ProbeRetry(int kind, CancellableProbe handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object failure) {
        handle.throwIfCancelled();
        return failure instanceof IOException && !(failure instanceof SSLException);
    }
}
