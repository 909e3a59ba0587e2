/*
 * An IOException for a response body over its size cap, reporting only the cap.
 */
package unnamed;

import java.io.IOException;

/**
 * A response body longer than the cap its endpoint allows.
 */
public final class ReadLimitException extends IOException {
    public ReadLimitException(int limit) {
        // A cap of 100 gives "Response body exceeds 100 bytes".
        super("Response body exceeds " + limit + " bytes");
    }
}
