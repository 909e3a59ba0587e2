/*
 * Builds a new mutable list each call and changes neither input; for example, [1, 2] plus [3]
 * gives [1, 2, 3].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListUtil {
    private ListUtil() {
    }

    /** first's elements followed by second's. */
    public static List plus(List first, List second) {
        ArrayList list = new ArrayList(first);
        list.addAll(second);
        return list;
    }
}
