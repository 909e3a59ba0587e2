package unnamed;

import java.util.List;

/**
 * List lookups (Kotlin's firstOrNull).
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
