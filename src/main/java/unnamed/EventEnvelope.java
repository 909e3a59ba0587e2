/*
 * A one-field holder; the event is kept as given, with no type check.
 */
package unnamed;

/** Carries one ResultEvent to its handler. */
public final class EventEnvelope {
    public final Object event;

    public EventEnvelope(Object event) {
        this.event = event;
    }
}
