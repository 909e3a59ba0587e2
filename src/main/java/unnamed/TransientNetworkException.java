/*
 * Extends IOException, so existing IOException handlers still catch it, while code that retries
 * can catch this type alone.
 */
package unnamed;

import java.io.IOException;

// A network failure that may pass: the call can be tried again.
public final class TransientNetworkException extends IOException {
    public TransientNetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public TransientNetworkException(String message) {
        super(message);
    }
}
