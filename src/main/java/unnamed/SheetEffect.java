/*
 * Effect body for the CVC sheet. When invoked it sets sheetState.expanded to true and returns
 * UnitValue, and it ignores its scope and continuation arguments.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

/** The CVC sheet's start effect (kind 27): once composed, the sheet opens (expanded). */
public final class SheetEffect implements BinaryOperation {
    public final CvcRecollectionActivity activity;
    public final SheetState sheetState;
    public final Object completion;
    public final int kind;

    public SheetEffect(CvcRecollectionActivity activity, SheetState sheetState, Object completion, int kind) {
        this.activity = activity;
        this.sheetState = sheetState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only the flag changes here: nothing is animated or suspended, so the call returns at
        // once.
        sheetState.expanded = true;
        return UnitValue.INSTANCE;
    }
}
