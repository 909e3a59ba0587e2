/*
 * Resumes an Invoker's suspended work: invokeSuspend stores the incoming result here, then calls
 * owner.execute again with this same object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationTask extends ContinuationBase {
    public int label;
    public Object result;
    public Delegate delegate;
    public final Invoker owner;

    public ContinuationTask(Invoker invoker, Continuation continuation) {
        super(continuation);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps its lower bits, before execute reads them.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
