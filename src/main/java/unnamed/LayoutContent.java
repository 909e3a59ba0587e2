/*
 * A static composable entry point for one tab's layout. render calls composer.Y with a fixed key,
 * and calls R when O rejects the low bit of changed.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A tab's layout composable: one restart group, re-run with the same arguments when invalidated. */
public final class LayoutContent {
    private LayoutContent() {
    }

    public static void render(String tabLabel, Modifier2 content, Map instruments, long id, TextStyleConfig config,
            LayoutState state, int bridgeId, Function1 onEvent, AbstractComposer composer, int changed) {
        composer.Y(1706151367);
        if (!composer.O(changed & 1, true)) {
            composer.R();
        }
        // When r() returns a scope, its d gets a LayoutContentInvoker holding every argument,
        // changed included, so the same call can be repeated.
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            restart.d = new LayoutContentInvoker(tabLabel, content, instruments, id, config, state, bridgeId, onEvent, changed);
        }
    }
}
