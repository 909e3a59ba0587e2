// Stand-in for the Stripe SDK's browser launcher activity, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; no payment completes through it.
package com.stripe.android.payments;

import unnamed.ViewModelHostActivity;

/** o() is its view-model factory and k() its creation extras (from ViewModelHostActivity). */
public class StripeBrowserLauncherActivity extends ViewModelHostActivity {
    // Shrunk companion constant; callers only read it.
    public static final int R = 0;
}
