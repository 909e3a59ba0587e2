/*
 * A no-argument callback that checks an optional deadline and throws once it has expired. It
 * returns the unit value otherwise.
 */
package unnamed;

/**
 * The cancellation check handed to ComposeSupport.awaitIdentity (kind 3: device preparation, 4:
 * access check): it throws once the call's deadline expired or was cancelled; without a deadline
 * it never does.
 */
public final class DeadlineProvider implements ActionCallback {
    public final Deadline deadline;
    public final int kind;

    public DeadlineProvider(Deadline deadline, int kind) {
        this.deadline = deadline;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null deadline means no limit, so the check returns without throwing.
        if (deadline != null) {
            deadline.ensureNotExpired();
        }
        return UnitValue.INSTANCE;
    }
}
