// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.activity.ComponentActivity;

public class EmbeddedSheetActivity extends ComponentActivity {
    // The scope the sheet's work runs in: the activity's lifecycle.
    public Object c() {
        return getLifecycle();
    }
}
