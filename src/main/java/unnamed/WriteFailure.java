/*
 * The message is fixed, so only source and the wrapped cause tell one failure from another.
 */
package unnamed;

import java.io.IOException;

/** A failed write of a downlink packet to the TUN; source is the interface written to, the key its reports are throttled by. */
public final class WriteFailure extends IOException {
    public final Object source;

    public WriteFailure(Object source, IOException cause) {
        super("TUN write failed", cause);
        this.source = source;
    }
}
