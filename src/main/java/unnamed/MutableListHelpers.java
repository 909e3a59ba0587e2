/*
 * O0 delegates to removeIf and returns whether anything was removed; an element is removed only
 * when the predicate returns Boolean.TRUE, so a null result keeps it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// List helpers: O0 removes every element the predicate matches.
public final class MutableListHelpers {
    private MutableListHelpers() {
    }

    public static boolean O0(List list, Function1 predicate) {
        return list.removeIf(element -> Boolean.TRUE.equals(predicate.invoke(element)));
    }
}
