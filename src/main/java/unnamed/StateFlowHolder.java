/*
 * Single-method interface whose resume takes two longs, a value and the continuation to continue
 * with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Holder of a state flow whose suspend update is re-entered on resume. */
public interface StateFlowHolder {
    Object resume(long first, long second, Object value, Continuation continuation);
}
