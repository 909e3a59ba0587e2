/*
 * Adapts card-scan launches to an activity result contract: createIntent starts the lazily
 * resolved scan activity with the sheet parameters under the "request" extra, and parseResult
 * pairs the result code with the returned intent unchanged.
 */
package com.stripe.android.ui.core.cardscan;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetParams;

import unnamed.CardScanClasses;
import unnamed.ResultContract;
import unnamed.ResultPair;

public final class CardScanStripeLauncher$Companion$activityResultContract$1 extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // A null input fails at the getClass check with a NullPointerException before any intent
        // is built.
        CardScanSheetParams cardScanSheetParams = (CardScanSheetParams) input;
        cardScanSheetParams.getClass();
        Object value = CardScanClasses.activityClass.getValue();
        value.getClass();
        Intent putExtra = new Intent(context, (Class) value).putExtra("request", (Parcelable) cardScanSheetParams);
        putExtra.getClass();
        return putExtra;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        return new ResultPair(Integer.valueOf(i), intent);
    }
}
