/*
 * Plain mutable counters with no logic of their own. Counts begin at zero and millisecond marks at
 * -1, so code comparing times must check for -1 first. Millisecond marks are int offsets within
 * the window, while counts and accumulated durations are longs.
 */
package unnamed;

/**
 * What was seen of one direction of a TCP flow during startup. Times are milliseconds since the
 * startup window began; -1 means never.
 */
public final class TcpDirectionStats {
    public long packets;
    public long observedPayloadBytes;
    public int lastPacketMs = -1;
    public int lastPayloadMs = -1;
    /**
     * Starts at zero, not -1, unlike the other millisecond fields.
     */
    public int maxPayloadGapMs;
    public long finPackets;
    public long rstPackets;
    public int lastFinMs = -1;
    public int lastRstMs = -1;
    public long zeroWindowPackets;
    public long zeroWindowEpisodes;
    // Start of the zero-window episode still open, or -1.
    public int zeroWindowSinceMs = -1;
    // Time spent in closed zero-window episodes.
    public long zeroWindowObservedMs;
    public long lastAdvertisedWindowRaw;
    public long sequenceOverlapPackets;
    public long sequenceOverlapUnits;
    public long sequenceAheadPackets;
    public long sequenceAmbiguousPackets;
    public long ackAdvanceUnits;
    public int lastAckProgressMs = -1;
    public long repeatedAckPackets;
}
