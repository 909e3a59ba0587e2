/*
 * Resumption frame for DelayedRunner.run: it stores the resumed result and re-enters run with
 * itself, passing a suspension marker through and wrapping a finished value in OptionalValue.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContinuation extends ContinuationBase {
    public final DelayedRunner owner;
    public Object input;
    public int label;

    public FlowContinuation(DelayedRunner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label flags this call as a resumption, so run can continue from
        // this frame's saved state.
        this.label |= Integer.MIN_VALUE;
        Object state = owner.run(null, 0, 0L, this);
        if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return state;
        }
        return new OptionalValue(state);
    }
}
