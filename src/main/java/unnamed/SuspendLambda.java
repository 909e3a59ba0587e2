/*
 * Abstract base that only forwards arity and continuation to ArityLambda's constructor; subclasses
 * supply the body.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda body: a continuation that also knows its arity (Kotlin's SuspendLambda). */
public abstract class SuspendLambda extends ArityLambda {
    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
