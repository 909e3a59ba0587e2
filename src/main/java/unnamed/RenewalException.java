/*
 * A checked IOException whose message follows expired: true gives "Renewal expired", false
 * "Renewal refused".
 */
package unnamed;

import java.io.IOException;

/** A lease or gateway renewal that cannot go ahead; expired tells an expired one from a refused or closed one. */
public final class RenewalException extends IOException {
    public final boolean expired;

    public RenewalException(boolean expired) {
        super(expired ? "Renewal expired" : "Renewal refused");
        this.expired = expired;
    }
}
