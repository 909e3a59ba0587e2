/*
 * Immutable pair of phase and lock flag, with a copy that mimics Kotlin's copy defaults for the
 * flag.
 */
package unnamed;

/** A screen's processing status: its phase and whether its input is locked. */
public final class StatusState {
    public final ProcessingPhase phase;
    public final boolean locked;

    public StatusState(ProcessingPhase phase, boolean locked) {
        this.phase = phase;
        this.locked = locked;
    }

    // Bit 8 of keep keeps the locked flag of from instead of the argument (Kotlin copy defaults).
    public static StatusState copy(Object from, ProcessingPhase phase, boolean locked, int keep) {
        StatusState old = (StatusState) from;
        // phase always comes from the argument; from is cast to StatusState and read only when
        // keep has 8 set. For example, keep 8 keeps old.locked, and keep 0 uses locked.
        return new StatusState(phase, (keep & 8) != 0 ? old.locked : locked);
    }
}
