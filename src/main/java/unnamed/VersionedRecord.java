/*
 * Snapshot record holding a payload together with generation and revision counters.
 */
package unnamed;

public final class VersionedRecord extends SnapshotNode {
    public StateValue payload;
    public int generation;
    public int revision;

    public VersionedRecord(long timestamp, StateValue payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(SnapshotNode source) {
        // Copies all three fields under Jobs.lock; the source must be a VersionedRecord or the
        // cast throws.
        synchronized(Jobs.lock) {
            source.getClass();
            this.payload = ((VersionedRecord) source).payload;
            this.generation = ((VersionedRecord) source).generation;
            this.revision = ((VersionedRecord) source).revision;
        }
    }

    @Override
    public final SnapshotNode create(long timestamp) {
        // Only the payload is carried over, so generation and revision start at 0.
        return new VersionedRecord(timestamp, payload);
    }
}
