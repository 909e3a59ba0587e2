/*
 * Wraps one Function1 callback, so a worker's result goes to whoever registered it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Where a worker delivers its result: the callback it invokes. */
public final class ResultTarget {
    public final Function1 callback;

    public ResultTarget(Function1 callback) {
        this.callback = callback;
    }
}
