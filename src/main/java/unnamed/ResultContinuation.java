/*
 * Resumes a SuspendBody: invokeSuspend records the resumed value, sets the sign bit of flags with
 * Integer.MIN_VALUE and calls source.invoke with three nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationBase {
    public final SuspendBody source;

    public Object result;
    public int flags;

    public ResultContinuation(SuspendBody source, ContinuationBase continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;

        Object x = source.invoke(null, null, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; any other outcome of invoke is wrapped in
        // Result2.
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return new Result2(x);
    }

}
