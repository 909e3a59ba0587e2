/*
 * Continuation for a suspend call on ResumeOwner: on resume it stores the result, marks state,
 * then calls owner.resume with zeros and itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final ResumeOwner owner;
    public int state;
    public Object result;
    public long offset;

    public ResumeContinuation(ResumeOwner owner, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, keeping the lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, this);
    }
}
