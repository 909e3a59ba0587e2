// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: the payment sheet takes no payment. Left, it answers cancelled (no result); a payment tried in it
// is declined and the sheet ends failed; only a test's own call (complete) ends it completed. A sheet that can't
// start (no publishable key, a blank client secret) tells its error callback and ends failed.
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.functions.Function1;
import unnamed.ApiException;
import unnamed.CallbackRegistry;
import unnamed.CompletedResult;
import unnamed.ErrorBody;
import unnamed.FailedResult;
import unnamed.HostActivity;
import unnamed.KeyPreferences;

public class PaymentSheetActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String clientSecret = getIntent().getStringExtra("clientSecret");
        // With a key and a non-blank secret nothing more happens: the SDK's sheet loads the intent
        // and shows a payment form, while this one stays open and blank until pay or complete is
        // called.
        if (new KeyPreferences(this).prefs.getString("key_publishable_key", null) == null) {
            fail(new IllegalStateException("PaymentConfiguration was not initialized"));
        } else if (clientSecret == null || clientSecret.trim().isEmpty()) {
            fail(new IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string."));
        }
    }

    /** The user confirms the payment: no payment is taken here, so it is declined. */
    public void pay() {
        ErrorBody declined = new ErrorBody("card_error", "card_declined", "Your card was declined.", null, "generic_decline");
        end(new FailedResult(new ApiException(402, 0, declined, null, declined.message, null)));
    }

    /** A test's own call: the payment completes. */
    public void complete() {
        end(new CompletedResult(true));
    }

    private void fail(Throwable error) {
        Object callback = CallbackRegistry.callbacks.get(getIntent().getStringExtra("callbackId"));
        if (callback != null) {
            ((Function1) callback).invoke(error);
        }
        end(new FailedResult(error));
    }

    private void end(Parcelable result) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("extra_result", result));
        finish();
    }
}
