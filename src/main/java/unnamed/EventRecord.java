/*
 * Immutable triple; in EventService the id is the list position at send time, and in EventStore it
 * is the events row _id.
 */
package unnamed;

/**
 * A stored event with its row id and destination.
 */
public final class EventRecord {
    public final long id;
    public final EventQuery query;
    public final Event event;

    public EventRecord(long id, EventQuery query, Event event) {
        this.id = id;
        this.query = query;
        this.event = event;
    }
}
