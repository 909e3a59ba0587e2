/*
 * Supplies the activity's view model store when kind is 0, and its creation extras for any other
 * kind, reading the activity as a HostActivity.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

public final class PaymentSheetSupplier implements ActionCallback {
    public final int kind;
    public final PaymentSheetActivity activity;

    public PaymentSheetSupplier(PaymentSheetActivity activity, int kind) { this.kind = kind; this.activity = activity; }

    @Override
    public final Object invoke() {
        HostActivity host = this.activity;
        switch (this.kind) {
            case 0: {
                return host.viewModelStore();
            }
            default: {
                return host.creationExtras();
            }
        }
    }
}
