/*
 * Each invoke reads the transition's states anew, so the result follows later animateTo calls.
 * Example: kind 4 returns the target, and kind 3 returns KeyValue(current, target).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Reads a transition: even kinds its target state, odd kinds its segment (current, target).
public final class TransitionValueLambda implements Function0 {
    public final TransitionState transition;
    public final int kind;

    public TransitionValueLambda(TransitionState transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A negative odd kind gives -1 here, which is not 0, so it also returns the segment.
        if (this.kind % 2 == 0) {
            return this.transition.targetState.getValue();
        }
        return new KeyValue(this.transition.currentState.read(), this.transition.targetState.getValue());
    }
}
