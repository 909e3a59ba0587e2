/*
 * Keeps events in memory in arrival order, each with an increasing id and its query, capped at a
 * size taken from the limits. persist is synchronized, so the id counter, the appending and the
 * trimming stay consistent across threads.
 */
package unnamed;

import android.content.Context;

/**
 * The event store of a context with its timing keeper and limits. persist keeps each event with
 * its destination, oldest first; past the limit of events the oldest are dropped.
 */
public final class BoundedEventStore {
    public final Context context;
    public final TransportTimeKeeper clock;
    public final EventStoreLimits limits;

    public BoundedEventStore(Context context, TransportTimeKeeper clock, EventStoreLimits limits) {
        this.context = context;
        this.clock = clock;
        this.limits = limits;
    }

    // The stored events, oldest first.
    public final java.util.ArrayDeque<EventRecord> events = new java.util.ArrayDeque<>();
    public long nextId = 1;

    public synchronized void persist(EventQuery query, Event event) {
        events.addLast(new EventRecord(nextId++, query, event));
        // A loadBatchSize of 20 caps the store at 200 events; null limits, or a size of zero or
        // less, give 1000.
        int limit = limits != null && limits.loadBatchSize > 0 ? limits.loadBatchSize * 10 : 1000;
        while (events.size() > limit) {
            events.removeFirst();
        }
        // Records when the latest event was stored.
        clock.value = System.currentTimeMillis();
    }
}
