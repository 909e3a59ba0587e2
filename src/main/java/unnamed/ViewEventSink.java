/*
 * Appends each event passed to b onto a CopyOnWriteArrayList, so readers can iterate while b adds
 * from another thread. Each add copies the array.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Receives the events of a view (b), in order.
public final class ViewEventSink {
    public final CopyOnWriteArrayList events = new CopyOnWriteArrayList();

    public final void b(Object event) {
        this.events.add(event);
    }
}
