/*
 * Immutable value object with no logic. It keeps one exit's time, process id, reason and status
 * codes, importance and the two memory sizes exactly as passed to the constructor, without
 * validating or interpreting any of them.
 */
package unnamed;

/**
 * One recent exit of this app's processes as the system reports it.
 */
public final class SystemExitRecord {
    public final long timestamp;
    public final int pid;
    public final int reason;
    public final int status;
    public final int importance;
    public final long pssKb;
    public final long rssKb;

    public SystemExitRecord(long timestamp, int pid, int reason, int status, int importance, long pssKb, long rssKb) {
        this.timestamp = timestamp;
        this.pid = pid;
        this.reason = reason;
        this.status = status;
        this.importance = importance;
        this.pssKb = pssKb;
        this.rssKb = rssKb;
    }
}
