package unnamed;

/**
 * The limits of the event store: bytes it may hold and events loaded per batch.
 */
public final class pw {
    public final long maxBytes;
    public final int loadBatchSize;

    public pw(long maxBytes, int loadBatchSize) {
        this.maxBytes = maxBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
