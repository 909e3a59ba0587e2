/*
 * Resumes a suspended owner.runSuspend call. invokeSuspend stores the value it resumes with in
 * result, sets the top bit of label, and calls runSuspend again with null arguments and this
 * continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public String tag;
    public String key;

    public CoroutineContinuation(CoroutineOwner coroutineOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, null, this);
    }
}
