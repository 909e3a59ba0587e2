package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

/**
 * The two buttons of the SEPA mandate screen. Kind 0 acknowledges the mandate: the result says
 * so and the screen closes. Kind 1 closes it without acknowledging (the caller sees a cancel).
 */
public final class ActivityCallback implements ActionCallback {
    public final SepaMandateActivity activity;
    public final int kind;

    public ActivityCallback(SepaMandateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_activity_result", true));
        }
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
