/*
 * Holds the shared state of a refresh loop, with lock guarding its mutable fields. invalidate
 * changes version and pending inside one synchronized block. A thread that reads under lock
 * therefore sees both changes or neither.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Refreshes a network snapshot on demand (SwitchCallable kind 1): supplier fetches it outside the
 * lock, a result is applied only when version did not change meanwhile, mapper turns it into the
 * action that publishes it, and errorHandler gets a failure that stops the loop.
 */
public final class SnapshotLoop {
    public final Object lock = new Object();
    public final Supplier supplier;
    public final Function mapper;
    public final Supplier delaySupplier;
    public final Consumer errorHandler;
    public final boolean retryOnError;
    public boolean stopped;
    public long version;
    public long stamp;
    public long nextDelay;
    public Object value;
    public Exception error;
    public Object pending;

    public SnapshotLoop(Supplier supplier, Function mapper, Supplier delaySupplier, Consumer errorHandler, boolean retryOnError) {
        this.supplier = supplier;
        this.mapper = mapper;
        this.delaySupplier = delaySupplier;
        this.errorHandler = errorHandler;
        this.retryOnError = retryOnError;
    }

    /** Asks for a fresh snapshot; a fetch under way is superseded. */
    public final void invalidate(Object request) {
        synchronized (this.lock) {
            // Each call moves version on by one, so a fetch that kept the old value now sees a
            // mismatch. Several calls before a fetch ends just move it further, for example from 3
            // to 5.
            this.version++;
            // Only the latest request is kept, and an earlier one not yet taken is overwritten.
            this.pending = request;
        }
    }
}
