/*
 * An immutable pair of a Snapshot and the long version number recorded with it.
 */
package unnamed;

/** A snapshot paired with the tracker version it was taken at. */
public final class VersionedSnapshot {
    public final long version;
    public final Snapshot snapshot;

    public VersionedSnapshot(long version, Snapshot snapshot) {
        this.version = version;
        this.snapshot = snapshot;
    }
}
