/*
 * Callback given the owner payload and the event type for each lifecycle event.
 */
package unnamed;

/** Told of each lifecycle event of its owner. */
public interface StateEventObserver {
    void onEvent(EventPayload owner, EventType event);
}
