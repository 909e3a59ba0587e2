/*
 * A checked I/O failure for a used-up quota or device limit, carrying only a message.
 */
package unnamed;

import java.io.IOException;

/** The account's quota or device limit is used up; retrying cannot help. */
public final class QuotaException extends IOException {
    public QuotaException(String message) {
        super(message);
    }
}
