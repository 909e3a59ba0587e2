/*
 * Tracks one in-flight call. begin stamps both times, update advances only the progress time, and
 * the result arrives through future. Both times are volatile, so a reader on another thread sees
 * the latest stamps.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * One call through a ServiceApi: when it began (clock milliseconds), the latest progress time
 * and the future its result completes.
 */
public final class IsOk {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public volatile long startedAt;
    public volatile long updatedAt;

    public void begin(long now) {
        startedAt = now;
        updatedAt = now;
    }

    public void update(long now) {
        updatedAt = now;
    }
}
