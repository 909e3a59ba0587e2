/*
 * Turns subnet strings into sorted, merged address ranges and stores each family's bounds as
 * parallel long arrays, so range i is read at index i of every array in its family.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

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
        // Rejects arrays of unequal length within a family, since a range's bounds are paired by
        // index.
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

    /** The ranges of the given subnets ("address/prefix"), merged where they overlap or touch. */
    public static DirectRanges of(List prefixes) {
        ArrayList<BigInteger[]> v4 = new ArrayList<>();
        ArrayList<BigInteger[]> v6 = new ArrayList<>();
        for (Object prefix : prefixes) {
            Subnet subnet = Subnet.parse((String) prefix);
            // Signum 1 reads the network bytes as an unsigned number.
            BigInteger start = new BigInteger(1, subnet.network);
            BigInteger end = start.or(BigInteger.ONE.shiftLeft(subnet.bitLength - subnet.prefixLength).subtract(BigInteger.ONE));
            (subnet.bitLength == 32 ? v4 : v6).add(new BigInteger[]{start, end});
        }
        long[][] four = bounds(v4);
        long[][] six = bounds(v6);
        // IPv4 keeps only the low halves, because a 32-bit value's high half is always zero.
        return new DirectRanges(four[1], four[3], six[0], six[1], six[2], six[3]);
    }

    // Sorted, merged ranges as {start high, start low, end high, end low} (an IPv4 value is a low half).
    private static long[][] bounds(ArrayList<BigInteger[]> ranges) {
        ranges.sort((x, y) -> x[0].compareTo(y[0]));
        ArrayList<BigInteger[]> merged = new ArrayList<>();
        for (BigInteger[] range : ranges) {
            BigInteger[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            // Merges on overlap or adjacency: [0,9] then [10,20] becomes [0,20], but [0,9] then
            // [11,20] stays two ranges.
            if (last != null && range[0].compareTo(last[1].add(BigInteger.ONE)) <= 0) {
                // Takes the max because a range lying inside the last one can end before it.
                last[1] = last[1].max(range[1]);
            } else {
                // Cloned so that widening last[1] later never changes the input array.
                merged.add(range.clone());
            }
        }
        long[][] out = new long[4][merged.size()];
        for (int i = 0; i < merged.size(); i++) {
            // shiftRight(64) gives the high half and longValue keeps the low 64 bits as two's
            // complement, so halves at or above 2^63 come out negative and must be compared
            // unsigned.
            out[0][i] = merged.get(i)[0].shiftRight(64).longValue();
            out[1][i] = merged.get(i)[0].longValue();
            out[2][i] = merged.get(i)[1].shiftRight(64).longValue();
            out[3][i] = merged.get(i)[1].longValue();
        }
        return out;
    }
}
