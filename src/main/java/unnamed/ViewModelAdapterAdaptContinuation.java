/*
 * Resumes ViewModelAdapter.adapt: it records the resumed value, sets the sign bit of stateBits,
 * and calls adapt with null and this frame, returning its result.
 */
package unnamed;

public final class ViewModelAdapterAdaptContinuation extends ContinuationBase {
    public final ViewModelAdapter owner;
    public Object result;
    public int stateBits;

    public ViewModelAdapterAdaptContinuation(ViewModelAdapter viewModelAdapter, ContinuationBase completion) {
        super(completion);
        this.owner = viewModelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.adapt(null, this);
    }
}
