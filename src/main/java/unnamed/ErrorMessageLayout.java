package unnamed;

/** The layout root of an error message: a frame holding its text. */
public final class ErrorMessageLayout {
    private ErrorMessageLayout() {
    }

    public static void LayoutRoot(ErrorMessage errorMessage, UiComposer composer, int changed) {
        composer.startRestartGroup(-403720539);
        if (composer.shouldExecute(changed & 1, true)) {
            ErrorMessageRenderer.Renderer(errorMessage, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SwitchedFunction2(errorMessage, changed, 1);
        }
    }
}
