/*
 * Pairs a section's animation spec with the transition state it animates; both are fixed at
 * construction.
 */
package unnamed;

/** A section's visibility transition: its animation spec and the state it moves between (visible true or false). */
public final class SectionTransition {
    public final AnimationSpec spec;
    public final TransitionState state;

    public SectionTransition(AnimationSpec spec, TransitionState state) {
        this.spec = spec;
        this.state = state;
    }
}
