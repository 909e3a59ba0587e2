/*
 * Turns an open HTTPS connection into an ApiResponse holding the status code, the UTF-8 body text
 * and the header map. read() ends by disconnecting on every path, so the connection cannot be used
 * after one call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/** Reads a response: status, headers and the body (the error stream for codes of 400 and above). */
public final class ConnectionResponseReader {
    public final HttpsURLConnection connection;

    public ConnectionResponseReader(HttpsURLConnection connection) {
        this.connection = connection;
    }

    public final ApiResponse read() throws IOException {
        try {
            int code = this.connection.getResponseCode();
            // Only 2xx codes read the normal stream; every other code, 3xx included, reads the
            // error stream. That stream can be null, which leaves the body null.
            InputStream stream = code >= 200 && code < 300 ? this.connection.getInputStream() : this.connection.getErrorStream();
            String body = null;
            if (stream != null) {
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies the stream in 8 KB chunks until it ends. Decoding happens only after
                    // all bytes are collected, so a multi-byte UTF-8 character split across two
                    // chunks still decodes correctly.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return new ApiResponse(code, body, this.connection.getHeaderFields());
        } finally {
            // Runs even when reading throws, so the connection is released whether read succeeds
            // or fails.
            this.connection.disconnect();
        }
    }
}
