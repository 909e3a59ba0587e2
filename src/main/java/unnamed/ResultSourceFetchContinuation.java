/*
 * Resumes a suspended ResultSource.fetch call: when the awaited step finishes, the outcome is
 * saved in result and fetch is entered again with this same continuation, whose label tells it
 * where it left off.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultSourceFetchContinuation extends ContinuationBase {
    public final ResultSource delegate;
    public int label;
    public Object result;

    public ResultSourceFetchContinuation(final ResultSource delegate, final ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so fetch resumes through it
        // instead of starting anew.
        this.label |= 0x80000000;
        // The method argument is null here, so the resumed fetch works from the label and result
        // kept in this object.
        final Object value = this.delegate.fetch(null, this);
        // The suspension marker passes through unchanged, and any finished value is wrapped in
        // Result2.
        return (value == CoroutineSingletons.COROUTINE_SUSPENDED) ? value : new Result2(value);
    }
}
