/*
 * Rebuilds parcelled checkout values by kind; only kind 13 is handled, producing
 * AdaptivePricingInfo, and every other kind throws IllegalArgumentException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the checkout session parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class CheckoutModelCreator implements Parcelable.Creator {
    public final int kind;

    public CheckoutModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                String currency = parcel.readString();
                long amount = parcel.readLong();
                String integrationCurrency = parcel.readString();
                // The option count precedes the options; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                int count = parcel.readInt();
                java.util.ArrayList options = new java.util.ArrayList(count);
                for (int i = 0; i < count; i++) {
                    // Each option consumes its own fields from the same parcel in turn, so options
                    // must come after the three scalar fields; for example a count of 2 reads two
                    // options back to back.
                    options.add(LocalCurrencyOption.CREATOR.createFromParcel(parcel));
                }
                return new AdaptivePricingInfo(currency, amount, integrationCurrency, options);
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new AdaptivePricingInfo[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
