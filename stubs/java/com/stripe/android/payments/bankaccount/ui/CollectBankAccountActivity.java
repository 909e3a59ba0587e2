// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.payments.bankaccount.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

public class CollectBankAccountActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int S = 0;

    // The launch arguments, read from the intent on first use (null without them).
    public final Lazy P = LazyKt.lazy(() -> getIntent().getParcelableExtra(
            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args"));

    /** The view-model factory of this activity. */
    public final ViewModelProvider.Factory getPrimary() {
        return getDefaultViewModelProviderFactory();
    }

    /** The creation extras of this activity. */
    public final CreationExtras getSecondary() {
        return getDefaultViewModelCreationExtras();
    }
}
