/*
 * Wraps the Executor that a view model's background work is submitted to.
 */
package unnamed;

import java.util.concurrent.Executor;

// The context background work of a view model runs in.
public final class DispatcherContext {
    public final Executor executor;

    public DispatcherContext(Executor executor) {
        this.executor = executor;
    }
}
