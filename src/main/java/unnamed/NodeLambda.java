/*
 * Wraps a receiver in a no-argument function that reads the current value of its state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function bound to a node; kind 6 gives the coordinator a state-holder node was last placed with. */
public final class NodeLambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public NodeLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        // Every kind takes the default branch, so receiver must always be a StateHolderViewModel,
        // or the cast fails.
        switch (kind) {
            default:
                return ((StateHolderViewModel) receiver).state.getValue();
        }
    }
}
