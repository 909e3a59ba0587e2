/*
 * A Kotlin function object that answers true for any entry it is given, so any filter that uses it
 * selects everything.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Kind 15: matches every entry (used to clear a list).
public final class MatchAllPredicate implements Function1 {
    public final int kind;

    public MatchAllPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return Boolean.TRUE;
    }
}
