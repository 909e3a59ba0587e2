/*
 * Continuation for a ResumeOwner: invokeSuspend saves the result, sets label's sign bit and
 * re-enters owner.resume with itself.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumingContinuation(ResumeOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit and leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
