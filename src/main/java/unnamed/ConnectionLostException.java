/*
 * An IOException carrying only a message, used when a connection that was up is lost.
 */
package unnamed;

import java.io.IOException;

// An established connection went away.
public final class ConnectionLostException extends IOException {
    public ConnectionLostException(String message) {
        super(message);
    }
}
