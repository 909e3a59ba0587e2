/*
 * Continuation that resumes a SuspendOwner. Each invokeSuspend passes itself to owner.continueWith
 * with a null argument, and continueWith reads what it needs from label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendOwnerContinueWithContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    /**
     * Public and mutable; invokeSuspend only ORs in the sign bit and never clears it.
     */
    public int label;
    public Object result;

    public SuspendOwnerContinueWithContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Stores the result, then sets the sign bit of label to flag this call as a resumption
        // before re-entering continueWith.
        this.label |= 0x80000000;
        return owner.continueWith(null, this);
    }
}
