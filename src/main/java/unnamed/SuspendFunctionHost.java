/*
 * Subclasses implement execute as a three-argument suspend call; each host creates its own
 * submission holder, which is never replaced.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a submission as a suspend call; submission holds its status flow. */
public abstract class SuspendFunctionHost {
    public final StateHolder submission = new StateHolder();

    public abstract Object execute(Object first, Object second, Object third, Continuation continuation);
}
