/*
 * Provides one shared lock and a lookup that chooses which record of a chain a snapshot may see.
 */
package unnamed;

/** The snapshot system's lock and record lookup. */
public final class SnapshotSupport {
    // guards every state record chain
    public static final Object lock = new Object();

    private SnapshotSupport() {
    }

    /**
     * The newest record of the chain that the snapshot may read: written by a snapshot no newer
     * than it (snapshot ids grow over time). A null snapshot reads the newest record.
     */
    public static SnapshotNode readableRecord(SnapshotNode head, SnapshotIdentity snapshot) {
        SnapshotNode best = null;
        long limit = snapshot == null ? Long.MAX_VALUE : snapshot.id();
        for (SnapshotNode r = head; r != null; r = r.next) {
            // Chain order does not matter, because every record is checked and the largest id not
            // above the limit wins. For example, ids 3, 7 and 5 read by snapshot 6 give the record
            // with id 5.
            if (r.snapshotId <= limit && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        // No record at or below the limit means the state did not exist for this snapshot, so the
        // read fails instead of returning null.
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return best;
    }
}
