/*
 * render opens a restart group and skips its body when shouldExecute says so. Either way it closes
 * the group and, when the composer returns a scope, stores a lambda that captures the same
 * arguments to run render again.
 */
package unnamed;

/** A progress control's composable: one restart group, re-run with the same arguments when invalidated. */
public final class ProgressControl {
    private ProgressControl() {
    }

    public static void render(float size, boolean enabled, Thunk onClick, LayoutModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1120493720);
        if (!composer.shouldExecute(changed & 1, true)) {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ProgressControlRestartLambda(size, enabled, onClick, modifier, changed);
        }
    }
}
