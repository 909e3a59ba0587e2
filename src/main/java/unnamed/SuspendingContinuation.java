/*
 * Continuation for a SuspendOwner that records its result, sets label's sign bit and re-enters
 * runSuspend with a null first argument and itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public ValueHolder holder;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendingContinuation(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
