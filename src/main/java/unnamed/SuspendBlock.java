package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas (Kotlin's SuspendLambda): create(value, completion) makes a fresh
 * instance for one run, invokeSuspend is its state machine.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
