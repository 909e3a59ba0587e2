/*
 * A checked IOException with a fixed message and no cause.
 */
package unnamed;

import java.io.IOException;

/** A write to a carrier whose input has ended. */
public final class ClosedException extends IOException {
    public ClosedException() {
        super("Carrier input ended");
    }
}
