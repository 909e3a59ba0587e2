/*
 * Runs one suspending step for a focusable node: once resumed, it brings the node into view and
 * finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Coroutine work of a focusable node, chosen by kind; kind 28 brings the node into view once it
// has gained focus.
public final class NodeCoroutineTask extends SuspendBlock {
    public final kq2Node node;
    public final int kind;

    public NodeCoroutineTask(kq2Node node, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the node is never brought into view after a
        // failure.
        Coroutines.throwOnFailure(result);
        this.node.bringIntoView();
        return UnitValue.INSTANCE;
    }
}
