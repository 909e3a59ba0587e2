/*
 * An immutable record of one lane's attach state. It ties a lane index to its primary session, the
 * lane offer, an attach generation and the QUIC stream details, all set once in the constructor.
 */
package unnamed;

/**
 * One lane of a primary session: its index (1 to 4) under config, the attach generation and the
 * QUIC child stream it rides on, if any (quicStreams > 0). mode 4 marks a session whose records
 * carry their lane id (the index).
 */
public final class LaneSession {
    public final String primarySession;
    public final LaneConfig config;
    public final int index;
    /**
     * Always equal to index, because the constructor copies the same argument into both fields.
     */
    public final int laneId;
    public final long generation;
    public final long quicProbeEpoch;
    public final int quicStreams;
    public final int quicStream;
    public final String quicPoolSession;
    public final boolean quicFlowRouting;
    public final int mode;

    /**
     * No range check is made here: an index outside 1 to 4, a null config or a negative stream is
     * stored as given.
     */
    public LaneSession(String primarySession, LaneConfig config, int index, long generation, long quicProbeEpoch,
            int quicStreams, int quicStream, String quicPoolSession, boolean quicFlowRouting, int mode) {
        this.primarySession = primarySession;
        this.config = config;
        this.index = index;
        this.laneId = index;
        this.generation = generation;
        this.quicProbeEpoch = quicProbeEpoch;
        this.quicStreams = quicStreams;
        this.quicStream = quicStream;
        this.quicPoolSession = quicPoolSession;
        this.quicFlowRouting = quicFlowRouting;
        this.mode = mode;
    }
}
