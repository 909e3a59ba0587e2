/*
 * Keeps the last state passed to applyState and reports every such state to the onApply callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Applies a state later (TaskDispatcher kind 7 applies true); onApply is told each applied state.
public final class DeferredController {
    public final Function1 onApply;
    public boolean applied;

    public DeferredController(Function1 onApply) {
        this.onApply = onApply;
    }

    public final void applyState(boolean state) {
        // Stored before onApply runs, so the callback already sees applied updated.
        this.applied = state;
        this.onApply.invoke(state);
    }
}
