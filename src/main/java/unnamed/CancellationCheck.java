/*
 * Combines a request deadline, an optional caller deadline and an optional handle into one check
 * plus one listener registration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cancellation of one control call, bounded by the request deadline, the caller's deadline
 * and the caller's handle (both may be null). invoke() is the check: it throws once any of them
 * has expired or was cancelled. invoke(action) registers action (a NoArgFunction) to run when either
 * deadline fails, and returns a NoArgFunction whose a() removes both registrations again.
 */
public final class CancellationCheck implements ActionCallback, Function1 {
    public final Deadline requestDeadline;
    public final Deadline deadline;
    public final CancellableProbe handle;

    public CancellationCheck(Deadline requestDeadline, Deadline deadline, CancellableProbe handle) {
        this.requestDeadline = requestDeadline;
        this.deadline = deadline;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        // The request deadline is treated as present and checked first; a null deadline or handle
        // is skipped.
        this.requestDeadline.throwIfExpired();
        if (this.deadline != null) {
            this.deadline.throwIfExpired();
        }
        if (this.handle != null) {
            this.handle.throwIfCancelled();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object action) {
        NoArgFunction cancel = (NoArgFunction) action;
        // One listener wraps the action for both deadlines; the handle gets no listener and is
        // only polled by invoke().
        Supplier listener = () -> cancel.a();
        PairSwitchTask first = this.requestDeadline.addCancelListener(listener);
        PairSwitchTask second = this.deadline != null ? this.deadline.addCancelListener(listener) : null;
        // With a null deadline, the returned function has only the first registration to call.
        return (NoArgFunction) () -> {
            first.get();
            if (second != null) {
                second.get();
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
