/*
 * On invoke, reads the suggested email from state and shows it through Components.show, along with
 * a callback that passes it to onAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The suggested email (kind 12): tapping it passes the suggestion to onAction. */
public final class ValueChange implements BinaryOperation {
    public final int kind;
    public final SignUpScreenState state;
    public final Function1 onAction;

    public ValueChange(int kind, SignUpScreenState state, Function1 onAction) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String suggestion = state.suggestedEmail;
        // The suggestion is captured now, so a later change to state does not alter what a tap
        // passes on.
        Supplier take = () -> onAction.invoke(suggestion);
        Components.show((UiComposer) composer, 24485004, new Object[]{suggestion, take});
        return UnitValue.INSTANCE;
    }
}
