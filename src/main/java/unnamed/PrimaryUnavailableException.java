/*
 * An IOException with a fixed message, thrown when the primary lane cannot be resumed.
 */
package unnamed;

import java.io.IOException;

// The gateway answered "dp-primary-unavailable-v1": the primary lane cannot be resumed.
public final class PrimaryUnavailableException extends IOException {
    public PrimaryUnavailableException() {
        super("Primary lane unavailable");
    }
}
