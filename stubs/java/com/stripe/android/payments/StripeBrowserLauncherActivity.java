// Stand-in for the Stripe SDK's browser launcher activity, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; no payment completes through it.
package com.stripe.android.payments;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class StripeBrowserLauncherActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int R = 0;

    /** The view-model factory of this activity. */
    public final ViewModelProvider.Factory o() {
        return getDefaultViewModelProviderFactory();
    }

    /** The creation extras of this activity. */
    public final CreationExtras k() {
        return getDefaultViewModelCreationExtras();
    }
}
