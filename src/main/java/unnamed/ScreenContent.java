/*
 * Screen passes a fixed key and its changed flags to the composer. If r returns a scope, Screen
 * stores in its d a ScreenContentLambda built from every argument.
 */
package unnamed;

/** A screen's composable: one restart group, re-run with the same arguments when invalidated. */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void Screen(String text, ScreenState state, boolean enabled, boolean visible, boolean loading, NoArgFunction content,
            AbstractComposer composer, int changed) {
        composer.Y(-1802412409);
        if (!composer.O(changed & 1, true)) {
            composer.R();
        }
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            // The lambda is built only when a scope exists, so nothing is allocated otherwise.
            ScreenContentLambda block = new ScreenContentLambda(text, state, enabled, visible, loading, content, changed);
            restart.d = block::g;
        }
    }
}
