/*
 * A two-argument function that ignores its scope and hands input and the continuation to
 * owner.process, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// A coroutine block that runs its owner's submit (kind 1) in the launched scope.
public final class SubmitBlock implements Function2 {
    public final CoroutineOwner owner;
    public final Object input;
    public final int kind;

    public SubmitBlock(CoroutineOwner owner, Object input, int kind) {
        this.owner = owner;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The second argument must be a Continuation, or the cast throws.
        return this.owner.process(this.input, (Continuation) continuation);
    }
}
