/*
 * Links a view's running transition to its Effect, which holds the operation being run. Both
 * values are fixed at construction.
 */
package unnamed;

/**
 * A view's running transition and the effect it belongs to.
 */
public final class ViewTransitionInfo {
    public final Effect effect;

    public ViewTransitionInfo(Effect effect) {
        this.effect = effect;
    }

    /** The effect an operation is running. */
    public static final class Effect {
        public final Object operation;

        public Effect(Object operation) {
            this.operation = operation;
        }
    }
}
