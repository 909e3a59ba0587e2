/*
 * Supplier of one of three values for a Stripe 3DS2 transaction activity, picked by an index fixed
 * at construction. Index 0 returns the activity's R field, 1 inflates the transaction layout into
 * a new binding, and any other index returns the activity's challenge arguments Q.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

public final class ActivityValueProvider implements NoArgFunction {
    /**
     * Selects the branch in a(): 0, 1, or anything else, with negative values also falling to the
     * default case.
     */
    public final int index;

    public final Stripe3ds2TransactionActivity activity;

    public ActivityValueProvider(Stripe3ds2TransactionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int i = this.index;
        Stripe3ds2TransactionLayoutBinding binding = null;
        Stripe3ds2TransactionActivity stripe3ds2TransactionActivity = this.activity;
        switch (i) {
            case 0:
                return stripe3ds2TransactionActivity.R;
            case 1:
                int i2 = Stripe3ds2TransactionActivity.S;
                // Inflated with no parent, so each call for index 1 builds a fresh view tree. The
                // layout's root must be a FragmentContainerView, or the cast below throws
                // ClassCastException.
                View inflate = stripe3ds2TransactionActivity.getLayoutInflater().inflate(
                        R.layout.stripe_3ds2_transaction_layout, null, false);
                if (inflate != null) {
                    binding = new Stripe3ds2TransactionLayoutBinding((FragmentContainerView) inflate);
                } else {
                    Checks.fail("rootView");
                }
                return binding;
            default:
                int i3 = Stripe3ds2TransactionActivity.S;
                ChallengeScreenArgs args = stripe3ds2TransactionActivity.Q;
                // Q must be set before this runs; a null Q is reported through IntrinsicChecks.J, and throw
                // null ensures no value is returned.
                if (args == null) {
                    IntrinsicChecks.J("args");
                    throw null;
                }
                return args;
        }
    }
}
