/*
 * A mutable record for one attempt: the id and both start times are fixed, and the remaining
 * fields change as the attempt moves through its stages.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * One traced connection attempt: its id, when it started (clock and wall time), the stage it is in
 * with that stage's start and API operation, the stages already left, and whether it has ended.
 */
public final class SessionRecord {
    public final long attemptId;
    public final long startMs;
    public final long startedUnixMs;
    /**
     * Every attempt begins in ui_connect with no operation.
     */
    public String stage = "ui_connect";
    public long stageStartMs;
    public String operation = "none";
    public final ArrayDeque phases = new ArrayDeque();
    public boolean finished;

    public SessionRecord(long attemptId, long startMs, long startedUnixMs) {
        this.attemptId = attemptId;
        this.startMs = startMs;
        this.startedUnixMs = startedUnixMs;
        // The first stage starts when the attempt does, so its duration counts from startMs.
        this.stageStartMs = startMs;
    }
}
