/*
 * Abstract continuation whose final invokeSuspend forwards to r, so subclasses put their step in
 * r; e returns the context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Continuation base under its shrunk names: r is invokeSuspend, e the context. */
public abstract class StateMachineContinuation extends ContinuationBase {
    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }

    /**
     * Subclasses implement this, and the result passed to invokeSuspend arrives here unchanged.
     */
    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }

    public final CoroutineContext e() {
        return getContext();
    }
}
