/*
 * Receives a byte array and checks it against the snapshot recorded at one index of a path state,
 * marking that index migrated on a match. Under the registry lock it records the match and, once
 * every flag is set, clears the active task and updates status and count. Then, under a separate
 * lock, it retargets the pending connection only if generation, lane and tracking still agree.
 * Returns whether the bytes matched.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class MigrationCheckCallback implements Function1 {
    public final NetworkConnection cache;
    public final PathState entry;
    public final int index;
    public final long generation;
    public final NetworkConnection pending;

    public MigrationCheckCallback(NetworkConnection networkConnection, PathState pathState, int i, long j, NetworkConnection networkConnection2) {
        this.cache = networkConnection;
        this.entry = pathState;
        this.index = i;
        this.generation = j;
        this.pending = networkConnection2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean matched;
        NetworkConnection networkConnection = this.cache;
        PathState pathState = this.entry;
        int index = this.index;
        long generation = this.generation;
        NetworkConnection networkConnection2 = this.pending;
        byte[] bytes = (byte[]) obj;
        // getClass acts as a null check, so a null array throws before any lock is taken.
        bytes.getClass();
        MigrationRegistry migrationRegistry = networkConnection.migrations;
        synchronized (migrationRegistry) {
            // A match needs the registry to still track this path state and the snapshot at index
            // to equal the bytes element by element.
            if (migrationRegistry.tracks(pathState) && Arrays.equals((byte[]) pathState.snapshots.get(index), bytes)) {
                boolean[] migratedFlags = pathState.migrated;
                migratedFlags[index] = true;
                boolean allMigrated = true;
                for (boolean flag : migratedFlags) {
                    if (!flag) {
                        allMigrated = false;
                        break;
                    }
                }
                // Only all flags true finishes the migration: flags {true, false} after this call
                // leave it in progress.
                if (allMigrated) {
                    migrationRegistry.activeTask = null;
                    // A complete path state reports "migrated" and raises the count; otherwise
                    // status becomes "healthy" with no count change.
                    migrationRegistry.status = pathState.complete ? "migrated" : "healthy";
                    if (pathState.complete) {
                        migrationRegistry.migrationCount++;
                    }
                }
                matched = true;
            } else {
                matched = false;
            }
        }
        // The second lock is taken only after the registry lock is released, so the two are not
        // held together here.
        if (matched) {
            synchronized (networkConnection.migrationLock) {
                // A newer generation, a different connection in lane 3, or an untracked path state
                // each skip the retarget, so a late callback changes nothing.
                if (generation == networkConnection.currentGeneration && networkConnection.lanes.get(3) == networkConnection2 && networkConnection.migrations.isTracking(pathState)) {
                    networkConnection2.target = networkConnection.defaultTarget;
                }
            }
        }
        return Boolean.valueOf(matched);
    }
}
