/*
 * Resumes a suspended SuspendBody call. invokeSuspend stores the resumed value, sets the sign bit
 * of stateBits and calls owner.invoke again with this frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorCollectContinuation extends ContinuationBase {
    public final SuspendBody owner;
    public Object result;
    public int stateBits;

    public CollectorCollectContinuation(SuspendBody collector, ContinuationBase completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object objCollect = this.owner.invoke(null, null, null, this);
        // A suspension marker is passed up unchanged; any other value is wrapped in a
        // ResultWrapper.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return new ResultWrapper(objCollect);
    }
}
