/*
 * An IOException that carries a cause and a DNS time.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A probe that failed after it had resolved its host: measuredDnsMs keeps how long that took.
 */
public final class ProbeException extends IOException {
    public final AtomicLong measuredDnsMs;

    public ProbeException(String message, Throwable cause, long dnsMs) {
        super(message, cause);
        // Held in an AtomicLong so the time can be updated in place after construction.
        this.measuredDnsMs = new AtomicLong(dnsMs);
    }
}
