package unnamed;

/**
 * The loading indicator composable: a restartable group of its own under the given modifier,
 * which the composer re-runs with the same modifier when its scope is invalidated.
 */
public final class LoadingIndicatorComposable {
    static final int GROUP_KEY = 0x4c0ad1;

    public static void a(BaseModifier modifier, AbstractComposer composer, int changed, int defaults) {
        composer.Y(GROUP_KEY);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.X(GROUP_KEY + 1);
            composer.p(false);
        } else {
            composer.R();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = (nextComposer, nextChanged) -> {
                a(modifier, (AbstractComposer) nextComposer, changed | 1, defaults);
                return UnitValue.INSTANCE;
            };
        }
    }
}
