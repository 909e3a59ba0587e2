/*
 * Base type of a per-state history. Each record carries the id of the snapshot that wrote it.
 * SnapshotSupport.readableRecord compares these ids across the records linked through next.
 */
package unnamed;

/** One record of a state object's value as seen by the snapshot that wrote it; records chain through next. */
public abstract class SnapshotNode {
    public long snapshotId;
    public SnapshotNode next;

    public SnapshotNode(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of another record of the same state into this one. */
    public abstract void copyFrom(SnapshotNode source);

    /** A new record of the same state for the given snapshot. */
    public abstract SnapshotNode create(long snapshotId);
}
