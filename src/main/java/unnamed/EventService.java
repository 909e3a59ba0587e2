/*
 * send appends a record under the list's lock, then reports success to the listener directly on
 * the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The event service: events are sent on its executor (b) and kept, with their destination, in
 * the order sent; the listener hears of each send (null for success).
 */
public final class EventService {
    public final Executor b;
    public final List<EventRecord> sent = new ArrayList<>();

    public EventService(Executor executor) {
        this.b = executor;
    }

    public void send(EventQuery destination, Event event, EventSendListener listener) {
        synchronized (sent) {
            // Reading size and adding under one lock gives ids 0, 1, 2 in send order, unique even
            // with concurrent senders.
            sent.add(new EventRecord(sent.size(), destination, event));
        }
        listener.a(null);
    }
}
