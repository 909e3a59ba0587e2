/*
 * Composable body for the CVC recollection sheet. Each invocation reads viewState's current value
 * and hands it to Components.show under a fixed group key.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

/** The CVC sheet's body (composer, changed): the screen model's collected view state. */
public final class SheetBody implements BinaryOperation {
    public final int kind;
    public final CvcRecollectionActivity activity;
    public final StateValue viewState;

    public SheetBody(int kind, CvcRecollectionActivity activity, StateValue viewState) {
        this.kind = kind;
        this.activity = activity;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The value is read inside invoke rather than at construction, so every recomposition
        // shows the current view state.
        Components.show((UiComposer) composer, 1849295453, new Object[]{viewState.getValue()});
        return UnitValue.INSTANCE;
    }
}
