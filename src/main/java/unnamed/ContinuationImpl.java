/*
 * Continuation state for a suspending call on PairedValueHandler. invokeSuspend stores the resumed
 * value, sets the sign bit of state, and then re-enters handle with two zero arguments and this
 * continuation.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public long lastArg;
    public final PairedValueHandler owner;
    public Object result;
    public int state;

    public ContinuationImpl(PairedValueHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(0L, 0L, this);
    }
}
