/*
 * Fetches the raw trusted-time answer over OkHttp. fetch builds the URL with the nonce, reports
 * the route to the callback, sends a synchronous GET, rejects any non-200 or bodiless reply, then
 * reads a bounded body. The bytes go to screen, whose result fetch returns; this class parses
 * nothing itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one signed time proof. The request (no token):
 *   GET <control origin>/v1/time?nonce=<43-char base64url nonce>
 * answers 200 with at most 2048 bytes of JSON
 *   {"unixMillis": <long>, "nonce": "<the same nonce>", "signature": "<Base64 DER SHA256withECDSA
 *    over SignaturePayloads.build(unixMillis, nonce)>"}
 * which the caller validates. Any other status is an IOException, retried like a network
 * failure.
 */
public final class RemoteTimeService {
    public final String origin;
    public final OkHttpClient client;

    public RemoteTimeService(String origin, OkHttpClient client) {
        this.origin = origin;
        this.client = client;
    }

    public RemoteTimeService(TrustedTimeConfig config) {
        // This client gives each call six seconds in all, from connecting to the end of the body.
        this(config.origin, new OkHttpClient.Builder().callTimeout(6L, TimeUnit.SECONDS).build());
    }

    public final Object fetch(String nonce, BatchSink screen, RequestCallback callback) throws IOException {
        HttpUrl url = HttpUrl.get(origin + "/v1/time").newBuilder().addQueryParameter("nonce", nonce).build();
        // The route is reported before the request is sent, so it is recorded even when the
        // request then fails.
        callback.invoke("direct");
        Request request = new Request.Builder().url(url).header("Cache-Control", "no-cache, no-store").build();
        // try-with-resources closes the response on every exit, including the thrown IOException.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (response.code() != 200 || body == null) {
                throw new IOException("Trusted time HTTP " + response.code());
            }
            // Reads at most one byte past the limit, enough to see an oversized answer.
            byte[] buffer = new byte[2049];
            int length = 0;
            try (InputStream in = body.byteStream()) {
                int n;
                // Stops when 2049 bytes are in or the stream ends; e.g. a 300-byte body yields 300
                // bytes, and a 5000-byte one yields 2049.
                while (length < buffer.length && (n = in.read(buffer, length, buffer.length - length)) > 0) {
                    length += n;
                }
            }
            return screen.invoke(Arrays.copyOf(buffer, length));
        }
    }
}
