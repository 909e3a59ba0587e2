/*
 * Being a SocketTimeoutException, it is caught by handlers for socket timeouts and for
 * IOException, and always with the same message.
 */
package unnamed;

import java.net.SocketTimeoutException;

/** A control frame that could not be queued before its wait ran out. */
public final class WriteTimeoutException extends SocketTimeoutException {
    public WriteTimeoutException() {
        super("Record send wait timed out");
    }
}
