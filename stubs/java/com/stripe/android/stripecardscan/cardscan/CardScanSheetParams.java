// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.stripecardscan.cardscan;

import android.os.Parcel;
import android.os.Parcelable;

/** The card scan request: the publishable key the scan screen is opened with. */
public final class CardScanSheetParams implements Parcelable {
    public final String stripePublishableKey;

    public CardScanSheetParams(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stripePublishableKey);
    }

    public static final Creator<CardScanSheetParams> CREATOR = new Creator<CardScanSheetParams>() {
        @Override
        public CardScanSheetParams createFromParcel(Parcel in) {
            return new CardScanSheetParams(in.readString());
        }

        @Override
        public CardScanSheetParams[] newArray(int size) {
            return new CardScanSheetParams[size];
        }
    };
}
