/*
 * Adapts the held activity to the no-argument function interface. The index fixed at construction
 * chooses which of the activity's calls a() forwards to, so one class serves as two suppliers.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

public final class CvcRecollectionSupplier implements NoArgFunction {
    public final int index;
    public final CvcRecollectionActivity activity;

    public CvcRecollectionSupplier(CvcRecollectionActivity cvcRecollectionActivity, int i) {
        this.index = i;
        this.activity = cvcRecollectionActivity;
    }

    @Override
    public final Object a() {
        int i = this.index;
        ViewModelHostActivity host = this.activity;
        // Index 0 calls o(). Any other value, negatives included, falls through to k().
        switch (i) {
            case 0:
                return host.o();
            default:
                return host.k();
        }
    }
}
