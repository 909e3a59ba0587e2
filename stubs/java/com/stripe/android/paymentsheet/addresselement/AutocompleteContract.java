// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet.addresselement;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import unnamed.ResultContract;

/** Opens the address autocomplete screen and reads back the chosen address. */
public final class AutocompleteContract extends ResultContract {
    public static final AutocompleteContract INSTANCE = new AutocompleteContract();
    static final String EXTRA_ARGS = "com.stripe.android.paymentsheet.addresselement.AutocompleteContract.extra_args";
    static final String EXTRA_RESULT = "com.stripe.android.paymentsheet.addresselement.AutocompleteContract.extra_result";

    @Override
    public final Intent createIntent(Context context, Object input) {
        return new Intent().setClassName(context, "com.stripe.android.paymentsheet.addresselement.AutocompleteActivity")
                .putExtra(EXTRA_ARGS, (Parcelable) input);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // No data (the screen was closed) gives no address.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_RESULT);
    }
}
