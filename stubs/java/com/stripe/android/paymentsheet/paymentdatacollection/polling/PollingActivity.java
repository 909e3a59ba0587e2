// A stand-in for the Stripe SDK's PollingActivity, because the SDK version the code uses is not served.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.PollingViewModel;

public class PollingActivity extends Activity {
    // The activity's view model (shrunk name R in the SDK).
    public final Lazy R = LazyKt.lazy(PollingViewModel::new);
}
