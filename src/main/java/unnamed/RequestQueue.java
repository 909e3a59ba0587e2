/*
 * Keeps pending requests in an ObserverStack that starts with a 16-element array.
 */
package unnamed;

/** Pending bring-into-view requests, oldest first. */
public final class RequestQueue {
    public final ObserverStack requests = new ObserverStack(new Object[16]);
}
