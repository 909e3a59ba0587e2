/*
 * State whose value comes from a calculation, caching the result in an ObservedStateRecord and
 * refreshing it when that record is not valid for the reading snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A state whose value is calculated from other states. Its record keeps the last result and the
 * snapshot it was read in; the result is recalculated when the record is no longer valid there.
 */
public final class DerivedState implements StateObject {
    public final Function0 calculation;
    public final ObservedStateRecord firstRecord = new ObservedStateRecord(0L);

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public SnapshotNode headRecord() {
        return firstRecord;
    }

    /** The record with a valid result for the snapshot, recalculating it when needed. */
    public final ObservedStateRecord currentRecord(ObservedStateRecord record, SnapshotIdentity snapshot, boolean forceDependencyReads, Function0 calculation) {
        if (!forceDependencyReads && record.isValid(this, snapshot)) {
            return record;
        }
        // The calculation runs outside the lock; only the four record fields are written under it,
        // so they change together.
        Object value = calculation.invoke();
        synchronized (SnapshotSupport.lock) {
            record.value = value;
            record.resultHash = record.computeHash(this, snapshot);
            record.readVersion = snapshot.id();
            record.readHash = snapshot.writeCount();
        }
        return record;
    }

}
