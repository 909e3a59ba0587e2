/*
 * Extending CancellationException makes this ending look like a cancellation to code that catches
 * that type.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Ends a wait for a lifecycle state: the lifecycle was destroyed before the state was reached. */
public final class LifecycleDestroyedError extends CancellationException {
    public LifecycleDestroyedError() {
        super("Lifecycle is destroyed");
    }
}
