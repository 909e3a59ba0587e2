/*
 * Holds no state of its own: readObserver returns the same function it was built with every time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A source of state whose reads are reported to its observer (a read-only snapshot).
public final class ContextSource implements StateSnapshot {
    public final Function1 observer;

    public ContextSource(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public final Function1 readObserver() {
        return this.observer;
    }
}
