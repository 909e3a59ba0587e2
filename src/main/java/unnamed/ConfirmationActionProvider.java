/*
 * Lazily supplies one of two values from a payment launcher confirmation activity: kind 0 yields
 * its view-model factory and any other kind yields its creation extras, read from the activity on
 * each get call.
 */
package unnamed;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

public final class ConfirmationActionProvider implements ActionCallback {

    public final int kind;
    public final PaymentLauncherConfirmationActivity activity;

    public ConfirmationActionProvider(PaymentLauncherConfirmationActivity activity, int i) {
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
