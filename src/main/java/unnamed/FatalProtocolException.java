/*
 * An IOException that carries only a message describing the protocol breach.
 */
package unnamed;

import java.io.IOException;

// The peer broke the tunnel protocol.
public final class FatalProtocolException extends IOException {
    public FatalProtocolException(String message) {
        super(message);
    }
}
