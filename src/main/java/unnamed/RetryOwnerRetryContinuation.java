/*
 * Resumes a suspended RetryOwner.retry: it stores the outcome, flags the label and enters retry
 * again with this continuation and a null request.
 */
package unnamed;

// Resume continuation that hands control back to its owner.
public final class RetryOwnerRetryContinuation extends ContinuationBase {
    public final RetryOwner owner;
    public int label;
    public Object result;

    public RetryOwnerRetryContinuation(RetryOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored first, then the sign bit of label marks a resumption for retry.
        this.label |= 0x80000000;
        // Unlike ResultSourceFetchContinuation, the return value goes back unwrapped, the
        // suspension marker included.
        return owner.retry(null, this);
    }
}
