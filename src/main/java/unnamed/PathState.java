/*
 * Records snapshots with a confirmation flag each, the start time, and a timeout stored in
 * nanoseconds.
 */
package unnamed;

import java.util.List;

/**
 * A path migration under validation: one snapshot per index, each to be confirmed by the peer
 * (migrated), within timeoutMillis of its start. complete marks a full migration rather than a
 * health check.
 */
public final class PathState {
    public final List snapshots;
    public final boolean[] migrated;
    public final boolean complete;
    public final long startedAtNanos;
    public final long timeoutNanos;

    public PathState(List snapshots, boolean complete, long timeoutMillis) {
        this.snapshots = snapshots;
        // Holds one flag per snapshot, all false at first; indexes line up with snapshots.
        this.migrated = new boolean[snapshots.size()];
        this.complete = complete;
        // The start is taken from System.nanoTime when the object is built, so it can only be
        // compared with other nanoTime values.
        this.startedAtNanos = System.nanoTime();
        // Milliseconds become nanoseconds, so 500 ms is stored as 500,000,000.
        this.timeoutNanos = timeoutMillis * 1000000L;
    }
}
