/*
 * Composes content once for the target state, giving it a scope that reports that state, the
 * composer and a shifted part of the changed flags.
 */
package unnamed;

/**
 * Crossfade: composes content for the current target state (the previous one fades out). The
 * content gets the transition scope, the state, the composer and its changed flags.
 */
public final class Crossfade {
    private Crossfade() {
    }

    public static void crossfade(Object targetState, Modifier2 modifier, Object animationSpec, Object contentAlignment, String label,
            Object contentKey, QuadFunction content, AbstractComposer composer, int changed, int defaults) {
        composer.X(-310290901);
        final Object target = targetState;
        TransitionScope scope = () -> target;
        // Bits 19 to 21 of changed move down to bits 4 to 6. For example, changed 524288 (1 << 19)
        // passes 16.
        content.invoke(scope, targetState, composer, Integer.valueOf((changed >> 15) & 112));
        composer.p(false);
    }
}
