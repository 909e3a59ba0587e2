/*
 * Records reply delays for up to 32 probes and judges whether they are steady; it also builds
 * probe packets and a summary map. Call recordReply once per probe, passing null for a miss;
 * isPathStable and toStatsMap then read the shared sentCount and replyDelays. The static helpers
 * sort, pair neighbours and fetch by index for those checks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QuicProbeStats {
    /**
     * One entry per answered probe, in arrival order. Misses are not stored, so the size can be
     * below sentCount.
     */
    public ArrayList replyDelays = new ArrayList();
    public int sentCount;

    public void recordReply(Long replyDelayMs) {
        // Accepts at most 32 records. A 33rd call or a negative delay goes to throwArgument
        // instead; recordReply(null) counts a probe without adding a delay.
        if (this.sentCount < 32 && (replyDelayMs == null || replyDelayMs.longValue() >= 0L)) {
            this.sentCount++;
            if (replyDelayMs != null) {
                this.replyDelays.add(replyDelayMs);
            }
            return;
        }
        Preconditions.throwArgument("Failed requirement.");
    }

    public boolean isPathStable(long elapsedMillis, boolean usedReplayWindow) {
        ArrayList replyDelays = this.replyDelays;
        int recentWindow = usedReplayWindow ? 8 : 24;
        // Any miss fails, since the reply count then falls below sentCount. A run also needs at
        // least 8 replies with the replay window, or 24 without it.
        if (replyDelays.size() != this.sentCount || replyDelays.size() < recentWindow) {
            return false;
        }
        // A negative elapsed time always fails; the replay window also needs at least 3500 ms.
        if (elapsedMillis < 0L || (usedReplayWindow && elapsedMillis < 3500L)) {
            return false;
        }
        if (!usedReplayWindow) {
            // A full run of 24 replies: the second-highest delay and every jump between neighbours must stay small.
            if (replyDelays.size() != 24 || ((Number) sortedCopy(replyDelays).get(22)).longValue() > 500L) {
                return false;
            }
            List pairs = zipWithNext(replyDelays);
            for (Object item : pairs) {
                KeyValue entry = (KeyValue) item;
                if (Math.abs(((Number) entry.first).longValue() - ((Number) entry.second).longValue()) > 200L) {
                    return false;
                }
            }
            return true;
        }
        // Only the last 8 replies are judged, so earlier slow ones do not count. Unlike the full
        // run, the largest delay itself must be at most 500 ms.
        List recent = CollectionJoiner.takeLast(replyDelays, recentWindow);
        Comparable maxDelay = Collections.max(recent);
        maxDelay.getClass();
        if (((Number) maxDelay).longValue() > 500L) {
            return false;
        }
        List recentPairs = zipWithNext(recent);
        for (Object item : recentPairs) {
            KeyValue entry = (KeyValue) item;
            if (Math.abs(((Number) entry.first).longValue() - ((Number) entry.second).longValue()) > 200L) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPendingReplies() {
        return this.sentCount < this.replyDelays.size();
    }

    public Map toStatsMap() {
        ArrayList replyDelays = this.replyDelays;
        List sortedReplies = sortedCopy(replyDelays);
        // Max jitter is the largest absolute gap between neighbouring delays; with fewer than two
        // replies there are no pairs, and it reports 0.
        Iterator it = zipWithNext(replyDelays).iterator();
        Long maxJitterMs;
        if (!it.hasNext()) {
            maxJitterMs = null;
        } else {
            KeyValue firstEntry = (KeyValue) it.next();
            maxJitterMs = Math.abs(((Number) firstEntry.first).longValue() - ((Number) firstEntry.second).longValue());
            while (it.hasNext()) {
                KeyValue entry = (KeyValue) it.next();
                Long next = Math.abs(((Number) entry.first).longValue() - ((Number) entry.second).longValue());
                if (maxJitterMs.compareTo(next) < 0) {
                    maxJitterMs = next;
                }
            }
        }
        long maxJitter = maxJitterMs != null ? maxJitterMs.longValue() : 0L;
        // Index size/2 takes the upper middle for an even count: 10 replies give index 5.
        Long median = (Long) elementAtOrNull(sortedReplies.size() / 2, sortedReplies);
        // Index size*95/100, capped at size-1: 10 replies give index 9 and 24 give 22. With no
        // replies both lookups fall outside the list, so 0 is reported.
        Long p95 = (Long) elementAtOrNull(Math.min(sortedReplies.size() - 1, sortedReplies.size() * 95 / 100), sortedReplies);
        // All values are strings; misses is sentCount minus the number of stored replies.
        return MapUtils.mapOf(new KeyValue[]{new KeyValue("quicProbeSent", String.valueOf(this.sentCount)), new KeyValue("quicProbeReplies", String.valueOf(replyDelays.size())), new KeyValue("quicProbeMisses", String.valueOf(this.sentCount - replyDelays.size())), new KeyValue("quicProbeMedianMs", String.valueOf(median != null ? median.longValue() : 0L)), new KeyValue("quicProbeP95Ms", String.valueOf(p95 != null ? p95.longValue() : 0L)), new KeyValue("quicProbeMaxJitterMs", String.valueOf(maxJitter))});
    }

    /**
     * sessionId must be exactly 16 bytes. The token is the 8-byte tag, the session id,
     * config.uuid, 16 random bytes, and then an optional 8-byte sequence.
     */
    public static byte[] buildProbeToken(final byte[] sessionId, final ProbeConfig config, final Long payloadSequence) {
        sessionId.getClass();
        config.getClass();
        if (sessionId.length != 16) {
            Preconditions.throwArgument("Failed requirement.");
            return null;
        }

        byte[] nonce = new byte[16];
        // A fresh random nonce on each call makes two tokens for the same session differ.
        new SecureRandom().nextBytes(nonce);
        byte[] payload = ByteEncoding.concat(
                ByteEncoding.concat(
                        ByteEncoding.concat("dpqp1-hi".getBytes(TextCharsets.UTF_8), sessionId),
                        config.uuid
                ),
                nonce
        );

        byte[] sequenceBytes;
        if (payloadSequence != null) {
            long sequence = payloadSequence.longValue();
            // Zero or a negative sequence is rejected, while null leaves the sequence bytes out
            // entirely.
            if (sequence <= 0L) {
                Preconditions.throwArgument("Failed requirement.");
                return null;
            }
            // ByteBuffer writes big-endian by default, so the sequence is appended most
            // significant byte first.
            sequenceBytes = ByteBuffer.allocate(8).putLong(sequence).array();
        } else {
            sequenceBytes = new byte[0];
        }
        return ByteEncoding.concat(payload, sequenceBytes);
    }

    public static byte[] buildPaddingProbe(final int sequence) {
        // Valid sequences are 1 to 32: odd ones build a 64-byte packet and even ones a 1200-byte
        // packet.
        if (1 <= sequence && sequence < 33) {
            byte[] packet = new byte[(sequence % 2 == 1) ? 64 : 1200];
            // The 8-byte tag followed by the 4-byte big-endian sequence fills the first 12 bytes.
            ByteBuffer.wrap(packet).put("dpqp1-pg".getBytes(TextCharsets.UTF_8)).putInt(sequence);
            // Sized to fill everything after that 12-byte header: 52 bytes for a 64-byte packet,
            // 1188 for 1200.
            byte[] padding = new byte[packet.length - 12];
            new SecureRandom().nextBytes(padding);
            ByteEncoding.copyBytes(padding, packet, 12, 0, 0, 12);
            return packet;
        }
        Preconditions.throwArgument("Failed requirement.");
        return null;
    }

    // The values in ascending order, as a new list.
    public static List sortedCopy(List values) {
        // Sorting a copy keeps replyDelays in arrival order, which the neighbour checks depend on.
        ArrayList sorted = new ArrayList(values);
        Collections.sort(sorted);
        return sorted;
    }

    // Each value paired with the one after it: [a, b, c] gives (a, b), (b, c).
    public static List zipWithNext(List values) {
        ArrayList pairs = new ArrayList();
        for (int i = 0; i + 1 < values.size(); i++) {
            pairs.add(new KeyValue(values.get(i), values.get(i + 1)));
        }
        return pairs;
    }

    /**
     * Returns null instead of throwing for a negative or too large index, which toStatsMap relies
     * on when the list is empty.
     */
    public static Object elementAtOrNull(int index, List values) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }
}
