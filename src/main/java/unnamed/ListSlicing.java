/*
 * Always returns a new ArrayList, so later changes never reach the source list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The first n items of a list (Kotlin's take). */
public final class ListSlicing {
    private ListSlicing() {
    }

    public static List take(List list, int n) {
        // An n above the size takes every item; a negative n makes subList throw.
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }
}
