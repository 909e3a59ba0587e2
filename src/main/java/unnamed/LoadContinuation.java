/*
 * Resumes Loader.load: invokeSuspend stores the resumed result, sets the sign bit of flags with
 * Integer.MIN_VALUE and calls Loader.load again with null and this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LoadContinuation extends ContinuationBase {
    public final Loader loader;

    public Object result;
    public int flags;

    public LoadState state;
    public Loader stateOwner;
    public String key;
    public int index;
    public LinkedHashMap cache;

    public LoadContinuation(Loader holder, Continuation continuation) {
        super(continuation);
        this.loader = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;

        return Loader.load(this.loader, null, this);
    }

}
