/*
 * Extends IOException, so code that catches I/O failures also catches a refused credential.
 */
package unnamed;

import java.io.IOException;

/** The server refused the device's credentials; retrying cannot help. */
public final class AuthException extends IOException {
    public AuthException(String message) {
        super(message);
    }
}
