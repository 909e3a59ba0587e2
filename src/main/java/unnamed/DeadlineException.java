/*
 * Extends InterruptedIOException, so I/O code that catches that type also sees deadline expiry.
 */
package unnamed;

import java.io.InterruptedIOException;

/** A record decryption that did not finish before its deadline. */
public final class DeadlineException extends InterruptedIOException {
    public DeadlineException(String message) {
        super(message);
    }
}
