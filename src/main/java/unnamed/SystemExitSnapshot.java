/*
 * Immutable pair of an exit list and the time it was read; the list reference is kept as passed.
 */
package unnamed;

import java.util.List;

/**
 * The recent process exits read at observedAt (wall-clock milliseconds).
 */
public final class SystemExitSnapshot {
    public final List<SystemExitRecord> records;
    public final long observedAt;

    public SystemExitSnapshot(List<SystemExitRecord> records, long observedAt) {
        this.records = records;
        this.observedAt = observedAt;
    }
}
