/*
 * Snapshot subclass for the global snapshot, which can be neither applied directly nor activated
 * as a nested child. Child snapshots are created through SnapshotGlobals.takeNewSnapshot. dispose
 * and notifyObjectsInitialized act on shared SnapshotGlobals state, and dispose holds
 * SnapshotGlobals.lock while releasing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotImpl extends MutableStateSnapshot {

    @Override
    public final void dispose() {
        synchronized (SnapshotGlobals.lock) {
            releaseLocked();
        }
    }

    @Override
    public final MutableStateSnapshot takeNestedMutableSnapshot(Function1 driver, Function1 hilt) {
        CombinedObserver state = new CombinedObserver(1, driver, hilt);
        // The read and write observers are merged into one CombinedObserver and wrapped in a
        // LambdaDispatcher. The cast means takeNewSnapshot must yield a mutable snapshot on this
        // path.
        return (MutableStateSnapshot) (StateSnapshot) SnapshotGlobals.takeNewSnapshot(new LambdaDispatcher(13, state));
    }

    @Override
    public final void nestedActivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        SnapshotGlobals.advanceGlobal();
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 completion) {
        ReadObserverAdapter builder = new ReadObserverAdapter(0, completion);
        // Same route as the mutable case, but with only a read observer, and the result is cast to
        // ReadOnlyStateSnapshot.
        return (ReadOnlyStateSnapshot) (StateSnapshot) SnapshotGlobals.takeNewSnapshot(new LambdaDispatcher(13, builder));
    }

    @Override
    public final ApplyOutcome apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshotImpl(long sql, InvalidIdSet invalidSnapshot, Function1 block,
                              Function1 count) {
        super(sql, invalidSnapshot, block, count);
    }
}
