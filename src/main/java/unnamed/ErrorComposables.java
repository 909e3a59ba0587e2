package unnamed;

/** An error message composable: the message, its action, and the slot's content when details show. */
public final class ErrorComposables {
    private ErrorComposables() {
    }

    public static void renderError(ErrorMessage message, ErrorAction action, Modifier2 modifier, boolean showDetails, ContentSlot slot,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2031460147);
        if (composer.shouldExecute(changed & 1, true)) {
            ErrorMessageRenderer.Renderer(message, composer, 0);
            Components.show(composer, 2031460148, new Object[]{action, modifier, showDetails});
            if (showDetails && slot != null) {
                slot.render(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ComposableLambda(message, action, modifier, showDetails, slot, changed, defaults);
        }
    }
}
