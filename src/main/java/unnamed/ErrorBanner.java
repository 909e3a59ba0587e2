package unnamed;

/** The error banner composable: the message in the error style; once shown, onShown is told. */
public final class ErrorBanner {
    private ErrorBanner() {
    }

    public static void content(ErrorBannerParams owner, Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1116253702);
        if (composer.shouldExecute(changed & 1, true)) {
            ErrorMessageRenderer.Renderer(owner.message, composer, 0);
            composer.startReplaceGroup(-1116253703);
            // onShown runs once per banner, the first time it is composed.
            if (composer.rememberedValue() != owner) {
                composer.updateRememberedValue(owner);
                if (owner.onShown != null) {
                    owner.onShown.run();
                }
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new RecomposeScopeAction(owner, modifier, changed, 0);
        }
    }
}
