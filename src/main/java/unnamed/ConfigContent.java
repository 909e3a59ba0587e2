/*
 * Opens a restart group under a fixed key and skips to its end when the composer need not run it.
 * It then stores a ConfigLambda holding every argument, so a later recomposition can call render
 * again.
 */
package unnamed;

/** A configuration row's composable: one restart group, re-run with the same arguments when invalidated. */
public final class ConfigContent {
    private ConfigContent() {
    }

    public static void render(String text, boolean showTitle, boolean showSubtitle, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-512838012);
        if (!composer.shouldExecute(changed & 1, true)) {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ConfigLambda(text, showTitle, showSubtitle, enabled, changed);
        }
    }
}
