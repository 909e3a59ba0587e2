package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List builders (Kotlin's listOf under its shrunk name).
 */
public final class ze2 {
    private ze2() {
    }

    public static List i0(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List h0(Object item) {
        return CollectionsKt.listOf(item);
    }
}
