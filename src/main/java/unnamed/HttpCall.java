/*
 * Creates the OkHttp call from the request as soon as it is constructed. execute runs it
 * synchronously and wraps the response, cancel aborts it, and timeout is the call's own timeout
 * object.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okio.Timeout;

/** One execution of an HttpRequest on a TimeTransport; timeout bounds the whole call. */
public final class HttpCall {
    public final TimeTransport client;
    public final HttpRequest request;
    public final Call call;
    public final Timeout timeout;

    public HttpCall(TimeTransport client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        // An OkHttp call runs only once, so a second execute on the same HttpCall throws
        // IllegalStateException.
        this.call = client.client.newCall(request.toRequest());
        this.timeout = this.call.timeout();
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(this.call.execute());
    }

    public final void cancel() {
        this.call.cancel();
    }
}
