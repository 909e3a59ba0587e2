/*
 * Ends an embedded sheet activity: o stores the result in last, returns RESULT_OK with the
 * reason's name and the customerStateChanged flag as intent extras, then finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;

/**
 * Closes an embedded payment sheet with its result: the close reason and whether saved methods
 * changed go back to the launcher, and the last result is kept for it (last).
 */
public final class EmbeddedSheetFinisher {
    /**
     * Volatile, so a result written by o on one thread is visible to readers on any other.
     */
    public static volatile EmbeddedSheetResult last;

    public static void o(EmbeddedSheetActivity activity, EmbeddedSheetResult result) {
        last = result;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("reason", result.reason.name)
                .putExtra("customerStateChanged", result.customerStateChanged));
        activity.finish();
    }
}
