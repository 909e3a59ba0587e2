/*
 * Resumes DefaultStrategy.execute: it records the resumed value, sets the sign bit of stateBits,
 * and hands this frame back to execute, returning whatever execute returns.
 */
package unnamed;

public final class DefaultStrategyExecuteContinuation extends ContinuationBase {
    public final DefaultStrategy owner;
    public Object result;
    public int stateBits;

    public DefaultStrategyExecuteContinuation(DefaultStrategy defaultStrategy, ContinuationBase completion) {
        super(completion);
        this.owner = defaultStrategy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
