/*
 * Bundles what one TCP segment parse yields: the connection tuple plus flags and sequence numbers.
 * The tuple object is final and filled in place, so it is reused together with the cached packet.
 */
package unnamed;

/**
 * A parsed TCP packet (NetworkUtils.parseIpPacket). One instance per thread is reused through
 * CACHE, so a caller must finish with it before parsing the next packet.
 */
public final class IpPacket {
    public static final ThreadLocal CACHE = ThreadLocal.withInitial(IpPacket::new);
    public final IpTuple tuple = new IpTuple();
    public boolean initialSyn;
    public boolean syn;
    public boolean fin;
    public boolean reset;
    public long sequence;
    public long nextSequence;
    // null when the ACK flag is clear
    public Long acknowledgment;
}
