/*
 * Holds a request's parts and turns them into an OkHttp Request on demand. A null header list
 * becomes an empty one.
 */
package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/** One HTTP request: url, method, headers, an optional body (a RequestBody) and tags. */
public final class HttpRequest {
    public final Url url;
    public final String method;
    public final HeaderList headers;
    public final Object body;
    public final Map tags;

    public HttpRequest(Url url, String method, HeaderList headers, Object body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers != null ? headers : new HeaderList();
        this.body = body;
        this.tags = tags;
    }

    /**
     * The body is cast to RequestBody, so any other non-null body type throws ClassCastException.
     * OkHttp's Builder.method rejects a body on GET and a missing body on POST.
     */
    public final Request toRequest() {
        return new Request.Builder().url(this.url.httpUrl).headers(this.headers.toHeaders())
                .method(this.method, (RequestBody) this.body).build();
    }
}
