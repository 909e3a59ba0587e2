/*
 * Turns a wanted timeout into one that both deadlines allow, clamping first against the request
 * deadline and then against the caller's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Narrows a wanted timeout (milliseconds) to what the call's own deadline and the caller's
 * deadline (may be null) both leave, never below 1.
 */
public final class DeadlineCheck implements Function1 {
    public final Deadline requestDeadline;
    public final Deadline callerDeadline;

    public DeadlineCheck(Deadline requestDeadline, Deadline callerDeadline) {
        this.requestDeadline = requestDeadline;
        this.callerDeadline = callerDeadline;
    }

    @Override
    public final Object invoke(Object wanted) {
        // The argument must be a Number; any other type fails the cast.
        long timeout = requestDeadline.clampToRemaining(((Number) wanted).longValue());
        if (callerDeadline != null) {
            // The min keeps the request-clamped value as a ceiling. For example, 300 from the
            // request and 450 from the caller's clamp gives 300.
            timeout = Math.min(timeout, callerDeadline.clampToRemaining(timeout));
        }
        return timeout;
    }
}
