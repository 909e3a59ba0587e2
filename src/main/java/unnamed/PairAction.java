/*
 * Runs one of two actions over a stored pair when invoked, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An action over two values: kind 9 selects an option (first is the callback, second the option); kind 19 gives a back handler (first) its current callback (second). */
public final class PairAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Kind 9 returns whatever the callback returns; every other kind, not only 19, casts first
        // to BackHandlerState, sets its onBack and returns Unit.
        if (kind == 9) {
            return ((Function1) first).invoke(second);
        }
        ((BackHandlerState) first).onBack = (Function0) second;
        return kotlin.Unit.INSTANCE;
    }
}
