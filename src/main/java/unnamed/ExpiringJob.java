/*
 * Immutable pair; nothing here compares deadline with a clock, so expiry checks are left to
 * readers.
 */
package unnamed;

import java.net.InetAddress;

/** A resolved address valid until deadline (clock milliseconds; 0 never expires). */
public final class ExpiringJob {
    public final InetAddress address;
    public final long deadline;

    public ExpiringJob(InetAddress address, long deadline) {
        this.address = address;
        this.deadline = deadline;
    }
}
