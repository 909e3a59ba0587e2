/*
 * Throws before a control call goes on when any limit has passed. The request deadline is checked
 * every time; the caller's deadline and the handle are checked only when they are non-null. If
 * nothing throws, the unit value is returned.
 */
package unnamed;

/**
 * The check of one control call: its own deadline, the caller's deadline and the caller's
 * handle (either may be null).
 */
public final class LeaseCancellation implements NoArgFunction {
    public final Deadline requestDeadline;
    public final Deadline callerDeadline;
    public final CancellableProbe handle;

    public LeaseCancellation(Deadline requestDeadline, Deadline callerDeadline, CancellableProbe handle) {
        this.requestDeadline = requestDeadline;
        this.callerDeadline = callerDeadline;
        this.handle = handle;
    }

    @Override
    public final Object a() {
        // Checked first, so when several limits have passed, the request deadline's failure is the
        // one reported.
        requestDeadline.throwIfExpired();
        if (callerDeadline != null) {
            callerDeadline.throwIfExpired();
        }
        if (handle != null) {
            handle.throwIfCancelled();
        }
        return UnitValue.INSTANCE;
    }
}
