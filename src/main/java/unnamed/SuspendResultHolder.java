/*
 * Keeps a suspended call's result, label and arguments so that CoroutineHelpers.processRequest can
 * resume from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends ContinuationBase {
    public Object result;

    public int label;
    public LeaseRequest request;
    public LeaseHolder source;

    public SuspendResultHolder(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label, as Kotlin continuations do to
        // mark a resumption.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.processRequest(null, null, this);
    }
}
