// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.payments.bankaccount.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import unnamed.ResultContract;

/** Opens the bank account collection screen with its arguments and reads back its result. */
public final class CollectBankAccountContract extends ResultContract {
    public static final String EXTRA_ARGS = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args";
    public static final String EXTRA_RESULT = "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result";

    @Override
    public final Intent createIntent(Context context, Object input) {
        return new Intent(context, CollectBankAccountActivity.class).putExtra(EXTRA_ARGS, (Parcelable) input);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // No data means the collection was cancelled: no result.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_RESULT);
    }
}
