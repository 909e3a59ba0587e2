package unnamed;

/** The loading indicator's composable under its short name: one restart group over the loading source. */
public final class LoadingIndicatorContent {
    private LoadingIndicatorContent() {
    }

    public static void e(LoadingSource source, boolean showIcon, BaseModifier modifier, AbstractComposer composer, int changed, int defaults) {
        composer.Y(-1369718431);
        if (!composer.O(changed & 1, true)) {
            composer.R();
        }
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            restart.d = (c, flags) -> {
                e(source, showIcon, modifier, (AbstractComposer) c, changed | 1, defaults);
                return UnitValue.INSTANCE;
            };
        }
    }
}
