/*
 * Wraps a Deadline as a no-argument check that delegates to throwIfExpired and returns the unit
 * value when it does not throw.
 */
package unnamed;

/**
 * A check that fails once the deadline has passed or was cancelled. The kind tells the users
 * apart (1 the access query, 2 binding recovery).
 */
public final class DeadlineCancellation implements NoArgFunction {
    public final Deadline deadline;
    public final int kind;

    public DeadlineCancellation(Deadline deadline, int kind) {
        this.deadline = deadline;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        deadline.throwIfExpired();
        return UnitValue.INSTANCE;
    }
}
