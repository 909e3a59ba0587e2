/*
 * Wraps an OkHttp ResponseBody. source and byteStream read the same single underlying stream, so
 * only one of them should be consumed, and only once.
 */
package unnamed;

import java.io.InputStream;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/** The body of an HttpResponse, read once as a stream. */
public final class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public final BufferedSource source() {
        return this.body.source();
    }

    public final InputStream byteStream() {
        return this.body.byteStream();
    }
}
