/*
 * invoke builds a new 150 ms tween on every call, the same for any segment or kind.
 */
package unnamed;

// The spec of a transition segment (kind 29: the border width's 150 ms tween).
public final class TransitionSpecLambda {
    public final int kind;

    public TransitionSpecLambda(int kind) {
        this.kind = kind;
    }

    public final FiniteSpec invoke(Object segment, UiComposer composer, int changed) {
        return new TweenSpec(150, 0, null);
    }
}
