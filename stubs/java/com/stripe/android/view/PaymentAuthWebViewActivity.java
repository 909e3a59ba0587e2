// Stand-in for the Stripe SDK's 3DS web-view activity, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; it never completes an authentication.
package com.stripe.android.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AuthWebViewArgs;

public class PaymentAuthWebViewActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int T = 0;

    // The page's arguments, read from the intent's "extra_args" on first use (null without them).
    public final Lazy Q = LazyKt.lazy(() -> {
        Object args = getIntent() == null ? null : getIntent().getParcelableExtra("extra_args");
        return args == null ? null : new AuthWebViewArgs(args);
    });

    private Binding binding;

    /** The activity's view binding: b is the toolbar bar that takes the top inset. */
    public final Binding x() {
        if (binding == null) {
            // Wraps the window's decor view itself, so no layout is inflated; the SDK activity's
            // binding is inflated from its own layout, with a toolbar among its views.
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
