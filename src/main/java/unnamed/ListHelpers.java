/*
 * Static list helpers: a null-tolerant first lookup, builder helpers and list creators.
 */
package unnamed;

import java.util.List;

/**
 * List lookups (Kotlin's firstOrNull).
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOrNull(List items) {
        // An empty list gives null, and so does a list whose first element is null, so the two
        // cases look the same.
        return items.isEmpty() ? null : items.get(0);
    }

    // A list being built, for build to finish.
    public static java.util.ArrayList newBuilder() {
        return new java.util.ArrayList<>();
    }

    public static List build(List builder) {
        // A read-only view, not a copy, so later changes to builder still show through.
        return java.util.Collections.unmodifiableList(builder);
    }

    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static java.util.ArrayList arrayListOf(Object[] elements) {
        // A growable copy: adding to it or changing it leaves the array untouched.
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }
}
