/*
 * Static helpers that forward to Kotlin's list builders and to ScopeUtils, plus G, which registers
 * a rerunnable button block on the composer.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin helpers under their shrunk name: list builders (listOf) and a view model's scope.
 */
public final class ListAndScopeHelpers {
    private ListAndScopeHelpers() {
    }

    public static List i0(Object[] items) {
        // Returns whatever Kotlin's listOf builds from the array, with the elements in array
        // order.
        return CollectionsKt.listOf(items);
    }

    // The coroutine scope of a view model.
    public static SessionInfo d0(Object viewModel) {
        return ScopeUtils.scopeOf(viewModel);
    }

    public static List h0(Object item) {
        // A list holding just the one item.
        return CollectionsKt.listOf(item);
    }

    // A selectable button's composable: one restart group, re-run with the same arguments when invalidated.
    public static void G(BaseModifier modifier, String label, boolean enabled, String contentDescription, boolean selected,
            kotlin.jvm.functions.Function1 onClick, AbstractComposer composer, int changed, int defaults) {
        composer.Y(-1646374410);
        // R runs only when O returns false for the lowest bit of changed.
        if (!composer.O(changed & 1, true)) {
            composer.R();
        }
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            // All eight arguments, changed and defaults included, are captured so that g can rerun
            // with them. d is set only when r returns a scope.
            ButtonContentLambda block = new ButtonContentLambda(modifier, label, enabled, contentDescription, selected, onClick, changed, defaults);
            restart.d = block::g;
        }
    }
}
