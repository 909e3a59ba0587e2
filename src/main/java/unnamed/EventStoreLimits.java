/*
 * Immutable pair with no range checks, so zero or negative values pass through unchanged.
 */
package unnamed;

/**
 * The limits of the event store: bytes it may hold and events loaded per batch.
 */
public final class EventStoreLimits {
    public final long maxBytes;
    public final int loadBatchSize;

    public EventStoreLimits(long maxBytes, int loadBatchSize) {
        this.maxBytes = maxBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
