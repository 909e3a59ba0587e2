/*
 * Wraps a low-level I/O failure in a new IOException. The new message names the request URL and
 * repeats the cause's message, and the original exception is kept as the cause.
 */
package unnamed;

import java.io.IOException;

/** The payment API's connection failure. */
public final class ConnectionErrors {
    private ConnectionErrors() {
    }

    public static IOException fromIoException(IOException cause, String url) {
        return new IOException("IOException during API request to Stripe (" + url + "): " + cause.getMessage()
                + ". Please check your internet connection and try again.", cause);
    }
}
