/*
 * Continuation for a suspending host call: on resume it stores the result and calls host.execute
 * again with itself, passing null for the other three arguments.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public int label;

    /**
     * Holds the latest value passed to invokeSuspend.
     */
    public Object result;

    public final SuspendFunctionHost host;

    public ContinuationSlot reserved;
    public SuspendSource suspendSource;

    public ResumableContinuation(SuspendFunctionHost host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object attempt) {
        this.result = attempt;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;

        return host.execute(null, null, null, this);
    }
}
