/*
 * Sets up the connection before it connects, because request properties and the output mode can
 * only be set then. For POST, writing the body through getOutputStream sends the request.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** Sets up one request: timeouts, method, headers and, for POST, the form body. */
public final class ConnectionConfigurer {
    public static final int TIMEOUT_MS = 30000;
    public final int kind;

    public ConnectionConfigurer(int kind) {
        this.kind = kind;
    }

    public final void configure(HttpsURLConnection connection, ApiRequest request) throws IOException {
        connection.setConnectTimeout(TIMEOUT_MS);
        // The connect timeout is 30 s and the read timeout is 80 s, so waiting for a response may
        // last longer than waiting to connect.
        connection.setReadTimeout(80000);
        connection.setUseCaches(false);
        // String.valueOf turns a null method into "null", which setRequestMethod rejects with a
        // ProtocolException.
        String method = String.valueOf(request.method);
        connection.setRequestMethod(method);
        for (Object entry : request.headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                // The body is the UTF-8 bytes of the already encoded params, which matches the
                // charset in Content-Type; try-with-resources closes the stream.
                out.write(request.encodedParams.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
