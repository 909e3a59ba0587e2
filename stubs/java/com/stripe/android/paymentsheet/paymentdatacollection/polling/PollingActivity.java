// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.PollingViewModel;

public class PollingActivity extends ComponentActivity {
    // The polling view model, made on first use.
    public final Lazy R = LazyKt.lazy(() -> new PollingViewModel());
}
