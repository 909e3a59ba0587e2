/*
 * Single immutable field; traceId is stored as given, null included.
 */
package unnamed;

/**
 * The trace context a delivered result carries: which operation it belongs to.
 */
public final class EventTracer {
    public final String traceId;

    public EventTracer(String traceId) {
        this.traceId = traceId;
    }
}
