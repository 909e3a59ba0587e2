/*
 * Turns captured startup TCP flow counters into a flat map of string values. get first writes
 * eleven header keys, then a block per flow in tcpFlows order, prefixed startupTCP_ with the
 * flow's index. Each block holds per-flow fields, out and in direction stats, and up to six recent
 * progress buckets. Elapsed time is clamped to 0 to 180000 ms before idle, zero-window and bucket
 * values are derived from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of startup TCP flows, flattened by get into an ordered map of string
 * keys to decimal string values.
 */
public final class StartupFlowSnapshot implements Supplier {
    public final FlowSource source;
    public final long elapsedMs;
    public final int limited;
    public final int untrackedTcpPackets;
    public final int ignoredHeaders;
    public final ArrayList tcpFlows;

    public StartupFlowSnapshot(FlowSource source, long elapsedMs, int limited, int untrackedTcpPackets, int ignoredHeaders, ArrayList tcpFlows) {
        this.source = source;
        this.elapsedMs = elapsedMs;
        this.limited = limited;
        this.untrackedTcpPackets = untrackedTcpPackets;
        this.ignoredHeaders = ignoredHeaders;
        this.tcpFlows = tcpFlows;
    }

    @Override
    public final Object get() {
        KeyValue[] keyValueArr = new KeyValue[11];
        keyValueArr[0] = new KeyValue("startupFlowAvailable", "1");
        keyValueArr[1] = new KeyValue("startupFlowSchema", "3");
        // source is only dereferenced as a null check; the capacity key always holds the constant
        // 64.
        this.source.getClass();
        keyValueArr[2] = new KeyValue("startupFlowCapacity", String.valueOf(64));
        keyValueArr[3] = new KeyValue("startupFlowWindowMs", "180000");
        // A negative elapsedMs is reported as 0 but is not capped at the window. For example,
        // 250000 is reported as 250000, while clampedMs below becomes 180000.
        long max = Math.max(0L, this.elapsedMs);
        keyValueArr[4] = new KeyValue("startupFlowElapsedMs", String.valueOf(max));
        keyValueArr[5] = new KeyValue("startupFlowTimeResolutionMs", "1000");
        keyValueArr[6] = new KeyValue("startupFlowProgressBucketMs", "10000");
        keyValueArr[7] = new KeyValue("startupFlowProgressBuckets", "6");
        keyValueArr[8] = new KeyValue("startupFlowLimited", String.valueOf(this.limited));
        keyValueArr[9] = new KeyValue("startupFlowUntrackedTCPPackets", String.valueOf(this.untrackedTcpPackets));
        keyValueArr[10] = new KeyValue("startupFlowIgnoredHeaders", String.valueOf(this.ignoredHeaders));
        Map linkedHashMap = MapUtils.mapOf(keyValueArr);
        int clampedMs = (int) Math.max(0L, Math.min(this.elapsedMs, 180000L));
        int i = 0;
        for (Object obj : this.tcpFlows) {
            int i2 = i + 1;
            // The index counter turning negative means it overflowed past Integer.MAX_VALUE, which
            // raises ArithmeticException.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            TcpFlow flow = (TcpFlow) obj;
            String str = "startupTCP_" + i + "_";
            linkedHashMap.put(str.concat("family"), String.valueOf(flow.family));
            int i3 = flow.synMs;
            // A negative synMs marks no observed handshake, so handshakeObserved is 0 while synMs
            // is still written as is.
            linkedHashMap.put(str.concat("handshakeObserved"), String.valueOf(i3 < 0 ? 0 : 1));
            linkedHashMap.put(str.concat("synMs"), String.valueOf(i3));
            linkedHashMap.put(str.concat("synAckMs"), String.valueOf(flow.synAckMs));
            linkedHashMap.put(str.concat("synRetries"), String.valueOf(flow.synRetries));
            linkedHashMap.put(str.concat("retired"), String.valueOf(flow.retired ? 1 : 0));
            for (KeyValue keyValue : Arrays.asList(new KeyValue[]{new KeyValue("out", flow.outbound), new KeyValue("in", flow.inbound)})) {
                String str2 = (String) keyValue.first;
                TcpDirectionStats direction = (TcpDirectionStats) keyValue.second;
                // payloadIdleMs is -1 before any payload; otherwise it is clampedMs minus
                // lastPayloadMs, floored at 0, so 60000 and 45000 give 15000. zeroWindowObservedMs
                // adds an open episode's time when zeroWindowSinceMs is not negative and not after
                // clampedMs. For example, 2000 observed with since 50000 at 60000 gives 12000.
                Map stats = MapUtils.mapOf(new KeyValue[]{new KeyValue("packets", Long.valueOf(direction.packets)), new KeyValue("observedPayloadBytes", Long.valueOf(direction.observedPayloadBytes)), new KeyValue("lastPacketMs", Long.valueOf(direction.lastPacketMs)), new KeyValue("lastPayloadMs", Long.valueOf(direction.lastPayloadMs)), new KeyValue("payloadIdleMs", direction.lastPayloadMs < 0 ? -1L : (long) Math.max(0, clampedMs - direction.lastPayloadMs)), new KeyValue("maxPayloadGapMs", Long.valueOf(direction.maxPayloadGapMs)), new KeyValue("finPackets", Long.valueOf(direction.finPackets)), new KeyValue("rstPackets", Long.valueOf(direction.rstPackets)), new KeyValue("lastFINMs", Long.valueOf(direction.lastFinMs)), new KeyValue("lastRSTMs", Long.valueOf(direction.lastRstMs)), new KeyValue("zeroWindowPackets", Long.valueOf(direction.zeroWindowPackets)), new KeyValue("zeroWindowEpisodes", Long.valueOf(direction.zeroWindowEpisodes)), new KeyValue("zeroWindowActive", Long.valueOf(direction.zeroWindowSinceMs < 0 ? 0L : 1L)), new KeyValue("zeroWindowObservedMs", Long.valueOf(direction.zeroWindowObservedMs + ((direction.zeroWindowSinceMs < 0 || clampedMs - direction.zeroWindowSinceMs < 0) ? 0 : clampedMs - direction.zeroWindowSinceMs))), new KeyValue("lastAdvertisedWindowRaw", Long.valueOf(direction.lastAdvertisedWindowRaw)), new KeyValue("sequenceOverlapPackets", Long.valueOf(direction.sequenceOverlapPackets)), new KeyValue("sequenceOverlapUnits", Long.valueOf(direction.sequenceOverlapUnits)), new KeyValue("sequenceAheadPackets", Long.valueOf(direction.sequenceAheadPackets)), new KeyValue("sequenceAmbiguousPackets", Long.valueOf(direction.sequenceAmbiguousPackets)), new KeyValue("ackAdvanceUnits", Long.valueOf(direction.ackAdvanceUnits)), new KeyValue("lastACKProgressMs", Long.valueOf(direction.lastAckProgressMs)), new KeyValue("repeatedACKPackets", Long.valueOf(direction.repeatedAckPackets))});
                for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
                    // Keys take the form startupTCP_0_out_packets, and every value is written as
                    // its long decimal string.
                    linkedHashMap.put(str.concat(str2) + "_" + ((String) entry.getKey()), String.valueOf(((Number) entry.getValue()).longValue()));
                }
            }
            // The last six 10 s buckets, stored in a ring of six slots
            int i4 = clampedMs / 10000;
            // With clampedMs 75000, i4 is 7, so windows 2 through 7 become buckets 0 to 5, with
            // startMs 20000 to 70000, read from slots 2, 3, 4, 5, 0 and 1. With clampedMs 23000
            // only buckets 0 to 2 exist.
            for (int max2 = Math.max(0, i4 - 5), bucket = 0; max2 <= i4; max2++, bucket++) {
                SolarTimes times = flow.progressBuckets[max2 % 6];
                linkedHashMap.put(str + "progress_" + bucket + "_startMs", String.valueOf(((long) max2) * 10000));
                // A slot whose state differs from max2 holds another window's data, so its byte
                // counts are written as 0. The sunrise value becomes the out bytes and the sunset
                // value the in bytes.
                linkedHashMap.put(str + "progress_" + bucket + "_outObservedPayloadBytes", String.valueOf(times.state == max2 ? times.sunrise : 0L));
                linkedHashMap.put(str + "progress_" + bucket + "_inObservedPayloadBytes", String.valueOf(times.state == max2 ? times.sunset : 0L));
            }
            i = i2;
        }
        return linkedHashMap;
    }
}
