// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CvcScreenModel;
import unnamed.CvcViewState;
import unnamed.ViewModelHostActivity;

public class CvcRecollectionActivity extends ViewModelHostActivity {
    // The sheet's view state, read by the progress wrapper.
    public final Lazy P = LazyKt.lazy(() -> new CvcViewState(false));
    // The screen model whose state the sheet collects.
    public final Lazy Q = LazyKt.lazy(() -> new CvcScreenModel());
}
