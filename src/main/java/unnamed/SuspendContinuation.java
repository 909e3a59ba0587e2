/*
 * Continuation frame for owner.F. It stores the resumed value; on resume it sets the sign bit of
 * labelState and calls F again with 0 and itself.
 */
package unnamed;

public final class SuspendContinuation extends StateMachineContinuation {
    public final SuspendCallOwner owner;

    public long result;

    public Object value;

    public int labelState;

    public SuspendContinuation(SuspendCallOwner owner, StateMachineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object object) {
        this.value = object;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.F(0L, this);
    }
}
