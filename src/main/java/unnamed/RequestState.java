/*
 * Wraps an HttpCall so that cancel() can stop it, and keeps the call's request at hand.
 */
package unnamed;

/** An HTTP call in flight, kept so that it can be cancelled from another thread. */
public final class RequestState {
    public final HttpRequest request;
    public final HttpCall call;

    public RequestState(HttpCall call) {
        this.call = call;
        // The request is read from the call once, at construction.
        this.request = call.request;
    }

    public final void cancel() {
        this.call.cancel();
    }
}
