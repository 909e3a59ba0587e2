/*
 * Steps one link along a throwable's cause chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Maps a throwable to the next one in its chain (kind 1: its cause; null ends the chain).
public final class CauseMapper implements Function1 {
    public final int kind;

    public CauseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind does not change the result; a throwable with no cause gives null, and an argument
        // that is not a Throwable throws ClassCastException.
        return ((Throwable) value).getCause();
    }
}
