/*
 * Resumes CallContext.call: invokeSuspend stores the resumed value, sets the sign bit of flags
 * with Integer.MIN_VALUE and calls the delegate with null and this continuation, returning
 * whatever call returns.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public final CallContext delegate;

    public Object result;
    public int flags;

    public StateValue state;
    public CallContext stateOwner;
    public ReporterScope cursor;
    public Session session;

    public RetryContinuation(CallContext holder, ContinuationBase continuation) {
        super(continuation);
        this.delegate = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;

        return delegate.call(null, this);
    }

}
