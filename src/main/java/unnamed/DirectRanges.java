package unnamed;

/**
 * The direct (bypassed) address ranges, sorted by start and not overlapping: IPv4 as unsigned
 * 32-bit values, IPv6 as unsigned high/low 64-bit halves.
 */
public final class DirectRanges {
    public final long[] ipv4Starts;
    public final long[] ipv4Ends;
    public final long[] ipv6StartHighs;
    public final long[] ipv6StartLows;
    public final long[] ipv6EndHighs;
    public final long[] ipv6EndLows;

    public DirectRanges(long[] ipv4Starts, long[] ipv4Ends, long[] ipv6StartHighs, long[] ipv6StartLows, long[] ipv6EndHighs, long[] ipv6EndLows) {
        if (ipv4Starts.length != ipv4Ends.length || ipv6StartHighs.length != ipv6StartLows.length
                || ipv6StartHighs.length != ipv6EndHighs.length || ipv6EndHighs.length != ipv6EndLows.length) {
            throw new IllegalArgumentException("Range bounds differ in count");
        }
        this.ipv4Starts = ipv4Starts;
        this.ipv4Ends = ipv4Ends;
        this.ipv6StartHighs = ipv6StartHighs;
        this.ipv6StartLows = ipv6StartLows;
        this.ipv6EndHighs = ipv6EndHighs;
        this.ipv6EndLows = ipv6EndLows;
    }
}
