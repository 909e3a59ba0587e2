/*
 * Wraps a CompletableFuture; complete returns true only for the first completion, and later calls
 * leave the stored value unchanged.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

// A job whose result is completed from outside (Kotlin's CompletableDeferred).
public final class ChildJob {
    public final CompletableFuture future = new CompletableFuture();

    public final boolean complete(Object value) {
        return this.future.complete(value);
    }
}
