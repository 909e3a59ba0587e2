// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet.addresselement;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public class AddressElementActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int M = 0;

    private final Navigator navigator = new Navigator();

    /** The screen's navigator; its o.a holds the address element state of the composition. */
    public final Navigator s() {
        return navigator;
    }

    /**
     * The address element screen. The stand-in has no address form: the screen closes as
     * cancelled, so the caller collects no address.
     */
    public final void r(Object scope, Object state, Object composer, int flags) {
        if (!isFinishing()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public static final class Navigator {
        public final StateSlot o = new StateSlot();
    }

    public static final class StateSlot {
        // The address element state of the composition.
        public Object a;
    }
}
