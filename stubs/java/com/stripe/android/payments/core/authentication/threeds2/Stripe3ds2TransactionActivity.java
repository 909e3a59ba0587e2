// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.payments.core.authentication.threeds2;

import androidx.activity.ComponentActivity;

import unnamed.ChallengeScreenArgs;

public class Stripe3ds2TransactionActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int S = 0;

    // The view-model factory of this activity; set once the activity is created.
    public Object R;

    // The challenge arguments; set from the intent before the challenge starts.
    public ChallengeScreenArgs Q;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        R = getDefaultViewModelProviderFactory();
    }
}
