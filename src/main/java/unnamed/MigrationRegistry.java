/*
 * One-slot registry: start replaces the tracked task, and every check compares against that task
 * by identity.
 */
package unnamed;

/**
 * Tracks the one path migration in progress (activeTask), the last outcome (status) and how
 * many complete migrations succeeded. Callers synchronize on the registry.
 */
public final class MigrationRegistry {
    public PathState activeTask;
    public String status = "healthy";
    public int migrationCount;

    public final synchronized void start(PathState state) {
        this.activeTask = state;
        this.status = "validating";
    }

    public final synchronized boolean tracks(PathState state) {
        // An equal but distinct state counts as untracked, and null is never tracked.
        return state != null && this.activeTask == state;
    }

    public final boolean isTracking(PathState state) {
        return tracks(state);
    }

    // Tracked and not yet confirmed at every index.
    public final synchronized boolean isPending(PathState state) {
        if (!tracks(state)) {
            return false;
        }
        // An empty migrated array reports not pending.
        for (boolean flag : state.migrated) {
            if (!flag) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasTimedOut(PathState state) {
        // The difference is taken first, so nanoTime wraparound does no harm; started 1000,
        // timeout 500, now 1500 gives 500, which already counts as timed out.
        return System.nanoTime() - state.startedAtNanos >= state.timeoutNanos;
    }
}
