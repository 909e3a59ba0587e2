/*
 * Wraps either a live OkHttp response or text that was already read. For a live response, the
 * code, body and Content-Type header are copied at construction; text gets a fixed code of 200.
 * close releases only the live response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

/**
 * A response: from an HttpCall (code, body, open until closed) or, read in full elsewhere, its
 * text and content type.
 */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final HttpBody body;
    public final String text;
    public final String contentType;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        // A response without a body leaves body null, so callers must check before reading.
        this.body = response.body() != null ? new HttpBody(response.body()) : null;
        this.text = null;
        // response.header gives the last value of the header, or null when it is absent.
        this.contentType = response.header("Content-Type");
    }

    public HttpResponse(String text, String contentType) {
        this.response = null;
        this.code = 200;
        this.body = null;
        this.text = text;
        this.contentType = contentType;
    }

    @Override
    public final void close() {
        if (this.response != null) {
            this.response.close();
        }
    }
}
