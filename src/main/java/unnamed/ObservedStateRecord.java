/*
 * Snapshot record for a derived state that holds the cached value, the table of state objects read
 * while computing it, and a hash of the records those objects had. isValid decides whether the
 * cached value still stands by comparing that hash. It remembers the snapshot id and write count
 * it last checked, so repeat checks in an unchanged snapshot skip the work. computeHash walks the
 * dependency table between observer start and done callbacks.
 */
package unnamed;

public final class ObservedStateRecord extends SnapshotNode {
    /**
     * Sentinel for a record with no computed value yet; isValid always reports such a record
     * invalid.
     */
    public static final Object UNSET = new Object();
    public long readVersion;
    public IdentityTable table;
    public int readHash;
    public Object value;
    public int resultHash;

    public ObservedStateRecord(long snapshotId) {
        super(snapshotId);
        IdentityTable emptyTable = EmptyTableHolder.EMPTY;
        emptyTable.getClass();
        this.table = emptyTable;
        this.value = UNSET;
    }

    @Override
    public final SnapshotNode create(long snapshotId) {
        return new ObservedStateRecord(snapshotId);
    }

    @Override
    public final void copyFrom(SnapshotNode node) {
        node.getClass();
        ObservedStateRecord other = (ObservedStateRecord) node;
        // readVersion and readHash are not copied, so this record keeps its own last-checked
        // snapshot values.
        this.table = other.table;
        this.value = other.value;
        this.resultHash = other.resultHash;
    }

    public final boolean isValid(DerivedState derivedState, SnapshotIdentity snapshotIdentity) {
        Object lock;
        boolean changed;
        boolean valid;
        lock = SnapshotSupport.lock;

        synchronized (lock) {
            // Both fields are written under the same lock below, so this comparison sees a
            // consistent pair.
            if (readVersion != snapshotIdentity.id() || readHash != snapshotIdentity.writeCount()) {
                changed = true;
            } else {
                changed = false;
            }
        }

        // When the snapshot differs from the last one checked, the hash is recomputed and
        // compared; an unchanged snapshot skips the recomputation.
        if (value == UNSET || changed && resultHash != computeHash(derivedState, snapshotIdentity)) {
            valid = false;
        } else {
            valid = true;
        }

        // The snapshot is remembered only after a successful check, so a failed check recomputes
        // again next time.
        if (valid && changed) {
            synchronized (lock) {
                readVersion = snapshotIdentity.id();
                readHash = snapshotIdentity.writeCount();
            }
        }

        return valid;
    }

    public final int computeHash(DerivedState derivedState, SnapshotIdentity snapshotIdentity) {
        IdentityTable dependencies;
        int hash = 7;

        synchronized (SnapshotSupport.lock) {
            dependencies = table;
        }
        if (dependencies.size == 0)
            return hash;

        // Every observer gets onStart before the reads and onDone in the finally block, even if a
        // read throws.
        ObjectVector observers = ThreadStackHolder.observers();
        Object[] startObservers = observers.content;
        int index = 0;
        for (int count = observers.size; index < count; ++index) {
            Object observer = startObservers[index];
            ((SnapshotObserver) observer).onStart();
        }

        try {
            Object[] keys = dependencies.keys;
            int[] values = dependencies.values;
            long[] metadata = dependencies.metadata;
            // Metadata packs one byte per slot, eight per long; groups before lastGroup scan 8
            // slots, and lastGroup scans 7, which also ends the walk.
            int lastGroup = metadata.length - 2;
            if (0 <= lastGroup)
                for (int group = 0; true; group++) {
                    long word = metadata[group];
                    // Skip groups in which no slot is occupied
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                            // A slot byte below 128 marks an occupied slot; the key and read level
                            // are taken from the same index.
                            if ((word & 0xffL) < 128L) {
                                int slotIndex = (group << 3) + slot;
                                Object observed = keys[slotIndex];
                                int readLevel = values[slotIndex];
                                StateObject stateObject = (StateObject) observed;
                                // Only dependencies with read level 1 count toward the hash.
                                if (readLevel == 1) {
                                    SnapshotNode record;
                                    if (stateObject instanceof DerivedState) {
                                        DerivedState derived = (DerivedState) stateObject;
                                        record = derived.currentRecord((ObservedStateRecord) SnapshotSupport.readableRecord(derived.firstRecord, snapshotIdentity), snapshotIdentity, false, derived.calculation);
                                    } else {
                                        record = SnapshotSupport.readableRecord(stateObject.headRecord(), snapshotIdentity);
                                    }
                                    // Mixes the readable record's identity with its snapshot id,
                                    // so a dependency that now resolves to a different record
                                    // usually changes the hash.
                                    hash = (hash * 31 + System.identityHashCode((Object) record)) * 31 + Long.hashCode(record.snapshotId);
                                }
                            }

                            word >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }
                }
        } finally {
            Object[] doneObservers = observers.content;
            int doneCount = observers.size;

            for (int i = 0; i < doneCount; ++i) {
                Object observer = doneObservers[i];
                ((SnapshotObserver) observer).onDone();
            }

        }

        return hash;
    }

}
