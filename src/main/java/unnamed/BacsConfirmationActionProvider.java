/*
 * Lazily supplies one of two values from a Bacs mandate confirmation activity: kind 0 yields its
 * view-model factory and any other kind yields its creation extras, read from the activity on each
 * get call.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

public final class BacsConfirmationActionProvider implements ActionCallback {

    public final int kind;
    public final BacsMandateConfirmationActivity activity;

    public BacsConfirmationActionProvider(BacsMandateConfirmationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        HostActivity hostActivity = this.activity;
        switch (i) {
            case 0:
                return hostActivity.viewModelFactory();
            default:
                return hostActivity.creationExtras();
        }
    }
}
