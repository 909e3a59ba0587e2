/*
 * Adapts a Supplier to Callable so executors can run it; call() returns exactly what get() gives,
 * and kind is only stored.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs a supplier as a Callable (for a FutureTask), handing back what it supplies.
 */
public final class CallableAction implements Callable<Object> {
    public final int kind;
    public final Supplier action;

    public CallableAction(int kind, Supplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object call() {
        return action.get();
    }
}
