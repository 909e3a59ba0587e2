/*
 * Static list helpers. take forwards to ListSlicing, and drop and plus return new ArrayLists that
 * leave their inputs unchanged.
 */
package unnamed;

import java.util.List;

/** The first n items of a list (Kotlin's take). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List take(List list, int n) {
        return ListSlicing.take(list, n);
    }

    // Kotlin's lastOrNull, first, drop and plus on lists (StateMachineTask case 23).
    public static Object lastOrNull(List list) {
        // Returns null for an empty list, and also when the last element is itself null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            // Unlike lastOrNull, an empty list throws instead of giving null.
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List drop(List list, int n) {
        // An n past the end gives an empty list, as drop([a, b], 5) gives []. A negative n makes
        // subList throw.
        return new java.util.ArrayList(list.subList(Math.min(n, list.size()), list.size()));
    }

    public static java.util.ArrayList plus(List first, List second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        result.addAll(second);
        return result;
    }
}
