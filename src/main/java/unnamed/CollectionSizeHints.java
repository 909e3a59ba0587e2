/*
 * One static forward to Kotlin: K0 returns the size of a Collection, and otherwise the given
 * fallback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Size hints of iterables (Kotlin's collectionSizeOrDefault under its shrunk name).
 */
public final class CollectionSizeHints {
    private CollectionSizeHints() {
    }

    public static int K0(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
