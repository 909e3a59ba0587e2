/*
 * Keeps a version, a match count and the current VersionedSnapshot next to the lock object; no
 * method here takes the lock.
 */
package unnamed;

/** Counts invalidations of the current snapshot under lock; closed stops the counting. */
public final class SnapshotTracker {
    public final Object lock = new Object();
    public boolean closed;
    public long version;
    public long matchCount;
    public VersionedSnapshot current;
}
