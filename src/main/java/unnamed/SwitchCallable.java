/*
 * Runs one of two tasks. Kind 0 is a direct IdentityTask get. Any other kind is a refresh pass
 * over a SnapshotLoop, which fetches a value outside the loop's lock and commits it under the lock
 * only if version has not changed and the loop is not stopped. A commit or stored error records
 * the stamp and the next delay, then wakes the lock's waiters. A stale result triggers another
 * pass with a new version token. A failure with a current token is stored, stops the loop unless
 * retryOnError is set, and is passed to errorHandler.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Runs one of two tasks selected by kind: a plain call on the source, or the
 * snapshot refresh loop of a {@link SnapshotLoop}.
 */
public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object source;

    public SwitchCallable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: return ((IdentityTask) source).get();
            // Any kind other than 0 is treated as a SnapshotLoop; a source of another type throws
            // ClassCastException.
            default: {
                SnapshotLoop svc = (SnapshotLoop) source;
                while (true) {
                    long token;
                    synchronized (svc.lock) {
                        if (svc.stopped) break;
                        // Captures version under the lock, so later steps can tell whether a newer
                        // request replaced this pass.
                        token = svc.version;
                    }
                    try {
                        // Fetched without holding the lock, so other threads can stop the loop or
                        // bump version in the meantime.
                        Object value = svc.supplier.get();
                        ActionCallback action;
                        synchronized (svc.lock) {
                            if (svc.stopped) break;
                            // The version changed during the fetch, so the result is discarded and
                            // nothing is committed.
                            if (token != svc.version) action = null;
                            else {
                                action = (ActionCallback) svc.mapper.apply(value);
                                svc.value = value;
                                svc.error = null;
                                svc.stamp = token;
                                svc.nextDelay = ((Number) svc.delaySupplier.get()).longValue();
                                // Wakes any threads waiting on the lock for a fresh value or
                                // error.
                                svc.lock.notifyAll();
                            }
                        }
                        // Runs outside the lock. If this throws, or if the supplier or mapper
                        // throws, the catch below handles it.
                        if (action != null) action.invoke();
                    } catch (Throwable t) {
                        // Throwables that are not Exceptions, such as Errors, are wrapped in an
                        // IOException that keeps the original as its cause.
                        Exception err = (t instanceof Exception) ? (Exception) t : null;
                        if (err == null) {
                            err = new IOException("Network snapshot failed", t);
                        }
                        boolean stop;
                        synchronized (svc.lock) {
                            if (svc.stopped) { stop = false; break; }
                            // A stale failure is ignored; control falls through to the version
                            // check below, which starts another pass.
                            if (token != svc.version) { stop = false; }
                            else {
                                // A current failure stops the loop unless retryOnError is set.
                                svc.stopped = !svc.retryOnError;
                                svc.pending = null;
                                svc.error = err;
                                svc.stamp = token;
                                svc.nextDelay = ((Number) svc.delaySupplier.get()).longValue();
                                svc.lock.notifyAll();
                                stop = true;
                            }
                        }
                        // The handler runs outside the lock, and then this call ends.
                        if (stop) { svc.errorHandler.accept(err); break; }
                    }
                    synchronized (svc.lock) {
                        if (svc.stopped) break;
                        // The version moved on, so the loop repeats with a fresh token.
                        if (token != svc.version) continue;
                        // A current pass clears pending before the call ends.
                        svc.pending = null;
                    }
                    break;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
