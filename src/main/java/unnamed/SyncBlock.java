/*
 * Function2 whose invoke ignores both arguments, runs binding.callback at once on the calling
 * thread, and returns UnitValue.INSTANCE without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// A coroutine block that runs a timer binding's callback.
public final class SyncBlock implements Function2 {
    public final TimeBinding binding;
    public final Object continuation;
    public final int kind;

    public SyncBlock(TimeBinding binding, Object continuation, int kind) {
        this.binding = binding;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Any exception from the callback propagates to the caller of invoke.
        this.binding.callback.run();
        return UnitValue.INSTANCE;
    }
}
