/*
 * Carries the request tracker of the request whose magnifier should be hidden.
 */
package unnamed;

/** Event: hide the magnifier for a request. */
public final class HideMagnifier {
    public final RequestTracker tracker;

    public HideMagnifier(RequestTracker tracker) {
        this.tracker = tracker;
    }
}
