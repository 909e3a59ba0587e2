/*
 * Subclasses CancellationException, so code catching cancellations also catches this unless it
 * checks for this type first.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A setup cancelled because of a fault on the server's side rather than by the user: device
 * preparation reports it as an error, not as a cancellation.
 */
public class ServerFault extends CancellationException {
    public ServerFault(String message) {
        super(message);
    }
}
