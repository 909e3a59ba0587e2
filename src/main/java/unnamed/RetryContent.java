/*
 * A composable lambda object for the retry screen. invoke ignores changed and passes the state and
 * both actions, as one array, to Components.show under a fixed group key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The retry screen's composable body (composer, changed): the state with its leading and trailing actions. */
public class RetryContent implements BinaryOperation {
    public final RetryState state;
    public final ActionCallback leading;
    public final ActionCallback trailing;
    public final Function1 onUnavailable;
    public final int kind;

    public RetryContent(RetryState state, ActionCallback leading, ActionCallback trailing, Function1 onUnavailable, int kind) {
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.onUnavailable = onUnavailable;
        this.kind = kind;
    }

    /**
     * composer must be a UiComposer, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Components.show((UiComposer) composer, -730166019, new Object[]{state, leading, trailing});
        return UnitValue.INSTANCE;
    }
}
