package unnamed;

/** An error message's text composable, resolved in the composition's context. */
public final class ErrorMessageRenderer {
    private ErrorMessageRenderer() {
    }

    public static void Renderer(ErrorMessage errorMessage, UiComposer composer, int changed) {
        composer.startRestartGroup(1851474105);
        if (composer.shouldExecute(changed & 1, true)) {
            Components.text(errorMessage == null ? "" : Components.resolve(errorMessage, composer), null, 0L, Integer.MAX_VALUE, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SwitchedFunction2(errorMessage, changed, 0);
        }
    }
}
