/*
 * animateTo writes the target into both states, so after any call currentState equals targetState
 * and the transition is never partway. isSeeking therefore always reports false.
 */
package unnamed;

/**
 * A transition between states (Compose's Transition): targetState is where it goes, currentState
 * where it is. Without a frame clock here, it arrives at once.
 */
public final class TransitionState {
    public final MutableStateHolder targetState;
    public final StateCell currentState;

    public TransitionState(Object initial) {
        this.targetState = new MutableStateHolder(initial);
        this.currentState = new StateCell(initial, null);
    }

    public final boolean isSeeking() {
        return false;
    }

    public final void animateTo(Object target) {
        this.targetState.setValue(target);
        this.currentState.value = target;
    }
}
