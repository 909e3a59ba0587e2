// Stand-in for the Stripe SDK's 3DS web-view activity, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; it never completes an authentication.
package com.stripe.android.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public class PaymentAuthWebViewActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int T = 0;

    // The launch arguments, read from the intent on first use.
    public final Lazy Q = LazyKt.lazy(() -> getIntent() == null ? null : getIntent().getParcelableExtra("extra_args"));

    private Binding binding;

    /** The activity's view binding: b is the toolbar bar that takes the top inset. */
    public final Binding x() {
        if (binding == null) {
            binding = new Binding(getWindow().getDecorView());
        }
        return binding;
    }

    public static final class Binding {
        public final View b;

        public Binding(View b) {
            this.b = b;
        }
    }
}
