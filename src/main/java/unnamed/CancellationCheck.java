package unnamed;

/**
 * Throws once the request deadline or the caller's deadline has passed or the caller's handle
 * was cancelled; the caller's deadline and handle may be null.
 */
public final class CancellationCheck implements ActionCallback {
    public final Deadline requestDeadline;
    public final Deadline deadline;
    public final ReleasableHandle handle;

    public CancellationCheck(Deadline requestDeadline, Deadline deadline, ReleasableHandle handle) {
        this.requestDeadline = requestDeadline;
        this.deadline = deadline;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        this.requestDeadline.throwIfExpired();
        if (this.deadline != null) {
            this.deadline.throwIfExpired();
        }
        if (this.handle != null) {
            this.handle.throwIfCancelled();
        }
        return kotlin.Unit.INSTANCE;
    }
}
