package unnamed;

/** An action row's composable, in its own group of the composition scope. */
public final class ActionRows {
    private ActionRows() {
    }

    public static void render(String id, String title, Supplier config, boolean enabled, boolean visible, boolean flag,
            String subtitle, CallbackSet callbacks, CompositionScope scope, int changed) {
        scope.startGroup(-1985216243);
        scope.endGroup(false);
    }
}
