/*
 * Adapts a one-argument collector to the two-argument Function2 shape that a coroutine launch
 * calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// A coroutine block that hands the launched scope to its collector.
public final class CollectBlock implements Function2 {
    public final Function1 collector;
    public final Object continuation;
    public final int kind;

    public CollectBlock(Function1 collector, Object continuation, int kind) {
        this.collector = collector;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collector runs synchronously with the scope, its result is discarded, and invoke
        // always returns UnitValue.INSTANCE.
        this.collector.invoke(scope);
        return UnitValue.INSTANCE;
    }
}
