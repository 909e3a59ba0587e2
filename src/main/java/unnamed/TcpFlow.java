/*
 * Plain mutable record. family and the two direction objects are fixed at construction, while
 * handshake times, retries and the retired flag stay mutable public fields. The constructor fills
 * all six progress slots with fresh SolarTimes, so no slot is ever null.
 */
package unnamed;

/**
 * One TCP flow seen during startup: address family (4 or 6), handshake times (-1 when not seen),
 * SYN retries, whether the flow was retired, both directions, and payload bytes per 10 s bucket
 * in a ring of six (state = the absolute bucket a slot holds, sunrise = bytes out, sunset =
 * bytes in).
 */
public final class TcpFlow {
    public final int family;
    public int synMs = -1;
    public int synAckMs = -1;
    public int synRetries;
    public boolean retired;
    public final TcpDirectionStats outbound = new TcpDirectionStats();
    public final TcpDirectionStats inbound = new TcpDirectionStats();
    public final SolarTimes[] progressBuckets = new SolarTimes[6];

    public TcpFlow(int family) {
        this.family = family;
        for (int i = 0; i < this.progressBuckets.length; i++) {
            this.progressBuckets[i] = new SolarTimes();
        }
    }
}
