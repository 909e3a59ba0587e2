/*
 * Holds one content transition and a shared default built from enter and exit transitions.
 */
package unnamed;

/** The transition content changes take by default: fade and scale in over a fade out. */
public final class DefaultTransitions {
    public final ContentTransition transform;

    public DefaultTransitions(ContentTransition transform) {
        this.transform = transform;
    }

    /**
     * The enter side joins a fade and a scale given 0.92 with plus; the exit side is a fade alone.
     */
    public static final DefaultTransitions INSTANCE = new DefaultTransitions(ContentTransition.combine(
            EnterExitTransitions.enterFade(null, 1).plus(EnterExitTransitions.enterScale(null, Float.valueOf(0.92f), 1)),
            EnterExitTransitions.exitFade(null, 1)));
}
