/*
 * Resumes StateFlowHolder.resume: it records the resumed value, sets the sign bit of stateBits,
 * and calls resume with zeros, null and this frame, returning its result.
 */
package unnamed;

public final class StateFlowHolderResumeContinuation extends ContinuationBase {
    public final StateFlowHolder owner;
    public Object result;
    public int stateBits;
    public PendingState pendingState;

    public StateFlowHolderResumeContinuation(StateFlowHolder stateFlowHolder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = stateFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, null, this);
    }
}
