/*
 * Chooses by kind how execute collects. Kind 3 hands source itself to the collector's n. Any other
 * kind casts source to SuspendBody and invokes it with the collector, two nulls and the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A cold flow chosen by kind. Kind 3 emits its one value; any other kind runs its source as the
 * flow's body with the collector. execute is collect, re-entered through ContinuationTask.
 */
public final class Invoker {
    public final int kind;
    public final Object source;

    public Invoker(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Object execute(Object collector, Continuation continuation) {
        if (kind == 3) {
            return ((FlowValueCollector) collector).n(source, continuation);
        }
        return ((SuspendBody) source).invoke(collector, null, null, continuation);
    }
}
