/*
 * Snapshots form a parent chain: takeNestedMutableSnapshot issues a child with a fresh id, apply
 * marks a snapshot applied and adds its writeCount to its parent's, and dispose only sets a flag.
 */
package unnamed;

/**
 * A mutable snapshot that can open nested mutable snapshots. apply publishes a nested snapshot's
 * changes to its parent; the result's check throws when applying failed (a snapshot applied or
 * disposed before cannot be applied again).
 */
public class NestableSnapshot extends SnapshotIdentity {
    /**
     * Shared counter for every nested snapshot, advanced under the class lock so that two threads
     * never draw the same id here.
     */
    static long nextId = 1;

    public final NestableSnapshot parent;
    public final Object readObserver;
    public final Object writeObserver;
    public boolean disposed;
    public boolean applied;

    public NestableSnapshot(long id, NestableSnapshot parent, Object readObserver, Object writeObserver) {
        super(id);
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** The outcome of apply. */
    public static final class ApplyResult {
        public final boolean succeeded;

        ApplyResult(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public void check() {
            if (!succeeded) {
                throw new IllegalStateException("Unsupported operation on a snapshot that was applied or disposed");
            }
        }
    }

    public NestableSnapshot takeNestedMutableSnapshot(Object readObserver, Object writeObserver) {
        if (disposed || applied) {
            // An applied or disposed snapshot cannot nest; it returns null rather than a failed
            // result.
            return null;
        }
        long id;
        synchronized (NestableSnapshot.class) {
            id = nextId++;
        }
        return new NestableSnapshot(id, this, readObserver, writeObserver);
    }

    public ApplyResult apply() {
        if (disposed || applied) {
            return new ApplyResult(false);
        }
        applied = true;
        if (parent != null) {
            // Example: a child with writeCount 3 under a parent at 2 leaves the parent at 5; a
            // root has no parent and only marks itself applied.
            parent.writeCount += writeCount;
        }
        return new ApplyResult(true);
    }

    public void dispose() {
        disposed = true;
    }
}
