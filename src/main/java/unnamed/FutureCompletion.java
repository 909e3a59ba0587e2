/*
 * Serves as a Supplier whose get completes the held future with UnitValue.INSTANCE and returns
 * that same value.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

// Completes a waited-on future early (kind 1: a deadline's cancel listener ends the wait).
public final class FutureCompletion implements Supplier {
    public final CompletableFuture future;
    public final int kind;

    public FutureCompletion(CompletableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.future.complete(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
