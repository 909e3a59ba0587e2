/*
 * Two entry points into a suspend body; each takes an argument plus the continuation to resume
 * with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend bodies that SuspendingContinuation and SuspendOwnerContinueWithContinuation re-enter. */
public interface SuspendOwner {
    Object runSuspend(Object argument, Continuation continuation);

    Object continueWith(Object argument, Continuation continuation);
}
