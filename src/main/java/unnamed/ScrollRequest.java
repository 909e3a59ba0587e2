/*
 * Pairs a bounds callback with a Waiter; nothing here calls resume, so releasing the caller is
 * left to the code that handles the request.
 */
package unnamed;

/** A bring-into-view request: the bounds to show and the caller waiting until they are visible. */
public final class ScrollRequest {
    public final ActionCallback bounds;
    public final ScrollRequest.Waiter continuation;

    public ScrollRequest(ActionCallback bounds, ScrollRequest.Waiter continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    /** Resumed once the request is done. */
    public interface Waiter {
        void resume(Object value);
    }
}
