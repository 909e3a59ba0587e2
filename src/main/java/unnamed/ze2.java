package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin helpers under their shrunk name: list builders (listOf) and a view model's scope.
 */
public final class ze2 {
    private ze2() {
    }

    public static List i0(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    // The coroutine scope of a view model.
    public static SessionInfo d0(Object viewModel) {
        return ScopeUtils.scopeOf(viewModel);
    }

    public static List h0(Object item) {
        return CollectionsKt.listOf(item);
    }
}
