/*
 * Resumption frame for ChildRunner.run that records the resumed value and re-enters run with
 * itself, returning run's result directly without wrapping it.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public final ChildRunner owner;
    public DeferredIntent result;
    public ChildRunner next;
    public int flags;
    public Object argument;
    public int label;

    public StateContinuation(ChildRunner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.argument = result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, null, this);
    }
}
