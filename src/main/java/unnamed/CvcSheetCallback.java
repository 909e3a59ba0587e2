/*
 * Closes the CVC recollection activity as cancelled when invoked, and returns the unit value so it
 * fits the callback type.
 */
package unnamed;

import android.app.Activity;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

/** The CVC sheet's dismiss callback (kind 2): the screen closes as cancelled. */
public final class CvcSheetCallback implements ActionCallback {
    public final CvcRecollectionActivity activity;
    public final int kind;

    public CvcSheetCallback(CvcRecollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The result is set before finish, so the caller receives RESULT_CANCELED when the
        // activity closes.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
