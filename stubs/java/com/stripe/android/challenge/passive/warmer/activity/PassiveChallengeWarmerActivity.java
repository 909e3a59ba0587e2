// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.challenge.passive.warmer.activity;

import androidx.lifecycle.ViewModelProvider;

import unnamed.DeferredWorkActivity;

public class PassiveChallengeWarmerActivity extends DeferredWorkActivity {
    // Shrunk companion constant; callers only read it.
    public static final int R = 0;

    // The view-model factory the warmer view model is made with; set once the activity is created.
    public ViewModelProvider.Factory P;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P = getDefaultViewModelProviderFactory();
    }
}
