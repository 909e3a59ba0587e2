/*
 * A cancellation interface whose no-argument default forwards a null cause to cancel(cause).
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Running work that can be cancelled, optionally with the reason.
 */
public interface CancellableTask {
    void cancel(CancellationException cause);

    default void cancel() {
        cancel(null);
    }
}
