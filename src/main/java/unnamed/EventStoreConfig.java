/*
 * flush subtracts maxEventAgeMs from the clock time; EventStore hands loadBatchSize to QueryParams
 * once, at construction.
 */
package unnamed;

/** Limits of the event store: events older than maxEventAgeMs are dropped, loads return at most loadBatchSize. */
public final class EventStoreConfig {
    public final long maxEventAgeMs;
    public final int loadBatchSize;

    public EventStoreConfig(long maxEventAgeMs, int loadBatchSize) {
        this.maxEventAgeMs = maxEventAgeMs;
        this.loadBatchSize = loadBatchSize;
    }
}
