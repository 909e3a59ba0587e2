/*
 * Holds one long id, fixed at construction.
 */
package unnamed;

/** Identifies the request a magnifier event belongs to. */
public final class RequestTracker {
    public final long id;

    public RequestTracker(long id) {
        this.id = id;
    }
}
