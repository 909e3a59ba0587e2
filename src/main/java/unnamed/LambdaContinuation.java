/*
 * Resumption frame for SuspendBody.invoke: it stores the resumed result and re-enters invoke with
 * itself, returning the suspension marker as is and wrapping a finished value in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LambdaContinuation extends ContinuationBase {
    public final SuspendBody owner;
    public Object result;
    public int label;
    public String tag;

    public LambdaContinuation(SuspendBody owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = owner.invoke(null, null, null, this);
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new Result2(invokeSuspend);
    }
}
