/*
 * Immutable pair of specs. Animations.animate builds it with the same spec for both enter and
 * exit.
 */
package unnamed;

/** The enter and exit animations of a section made from one spec: it fades in and out over the spec's duration. */
public final class AnimatedValue {
    public final AnimationSpec enter;
    public final AnimationSpec exit;

    public AnimatedValue(AnimationSpec enter, AnimationSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
