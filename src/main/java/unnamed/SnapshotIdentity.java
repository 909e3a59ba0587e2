/*
 * Tracks a snapshot's numeric id and a write counter, and keeps one current snapshot per thread.
 * To switch snapshots, call enter, run the work, then pass enter's result to restore. Nesting
 * works because each level puts back exactly the snapshot it replaced.
 */
package unnamed;

/** A snapshot: its id and how many writes it has seen; the current one is per thread. */
public class SnapshotIdentity {
    private static final ThreadLocal CURRENT = new ThreadLocal();
    public final long id;
    /**
     * This is public and unsynchronized, and no method of this class changes it.
     */
    public int writeCount;

    public SnapshotIdentity(long id) {
        this.id = id;
    }

    public final long id() {
        return id;
    }

    public final int writeCount() {
        return writeCount;
    }

    /** Makes this snapshot current on this thread and returns the one it replaces. */
    public final SnapshotIdentity enter() {
        // This is null when no snapshot was current, and restore(null) then leaves the thread with
        // none.
        SnapshotIdentity previous = (SnapshotIdentity) CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static SnapshotIdentity current() {
        return (SnapshotIdentity) CURRENT.get();
    }

    /** Makes previous current again on this thread. */
    public static void restore(SnapshotIdentity previous) {
        CURRENT.set(previous);
    }
}
