/*
 * Mutable holder filled in place; each 128-bit address is split into two longs.
 */
package unnamed;

/** A TCP connection's addresses (as unsigned 64-bit halves) and ports, local side first. */
public final class IpTuple {
    public int version;
    public long localHigh;
    public long localLow;
    public long remoteHigh;
    public long remoteLow;
    // local port in the high 16 bits, remote port in the low 16
    public int ports;
}
