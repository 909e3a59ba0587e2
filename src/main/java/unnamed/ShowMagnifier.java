/*
 * Carries the request tracker of a magnifier request as an event with one field that never
 * changes.
 */
package unnamed;

/** Event: show the magnifier for a request. */
public final class ShowMagnifier {
    public final RequestTracker tracker;

    public ShowMagnifier(RequestTracker tracker) {
        this.tracker = tracker;
    }
}
