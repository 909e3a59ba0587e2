/*
 * Holds adaptive pricing data: the active presentment currency, the integration amount and
 * currency, and a list of local currency options. It supports value equality and Parcelable.
 * Equality, hashing and toString use all four fields. writeToParcel writes the fields in
 * declaration order, then each option, so whatever reads the parcel back must follow the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdaptivePricingInfo implements StripeIntentBase {
    public static final Parcelable.Creator<AdaptivePricingInfo> CREATOR = new CheckoutModelCreator(13);
    public final String activePresentmentCurrency;
    public final long integrationAmount;
    public final String integrationCurrency;
    public final ArrayList localCurrencyOptions;

    public AdaptivePricingInfo(String activePresentmentCurrency, long integrationAmount, String integrationCurrency, ArrayList localCurrencyOptions) {
        this.activePresentmentCurrency = activePresentmentCurrency;
        this.integrationAmount = integrationAmount;
        this.integrationCurrency = integrationCurrency;
        this.localCurrencyOptions = localCurrencyOptions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdaptivePricingInfo)) {
            return false;
        }
        AdaptivePricingInfo adaptivePricingInfo = (AdaptivePricingInfo) object;
        if (!Equality.areEqual(this.activePresentmentCurrency, adaptivePricingInfo.activePresentmentCurrency)) {
            return false;
        }
        if (this.integrationAmount != adaptivePricingInfo.integrationAmount) {
            return false;
        }
        if (!Equality.areEqual(this.integrationCurrency, adaptivePricingInfo.integrationCurrency)) {
            return false;
        }
        if (!this.localCurrencyOptions.equals(adaptivePricingInfo.localCurrencyOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the presentment currency, the amount and the integration currency in turn with
        // multiplier 31, then adds the options list's hash. Unlike equals, this throws if
        // activePresentmentCurrency is null.
        return this.localCurrencyOptions.hashCode() + HashCombiner.mixString(HashCombiner.mixLong(this.integrationAmount, this.activePresentmentCurrency.hashCode() * 31, 31), 31, this.integrationCurrency);
    }

    @Override
    public final String toString() {
        return "AdaptivePricingInfo(activePresentmentCurrency=" + this.activePresentmentCurrency + ", integrationAmount=" + this.integrationAmount + ", integrationCurrency=" + this.integrationCurrency + ", localCurrencyOptions=" + this.localCurrencyOptions + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.activePresentmentCurrency);
        parcel.writeLong(this.integrationAmount);
        parcel.writeString(this.integrationCurrency);
        ArrayList arrayList = this.localCurrencyOptions;
        // The size returned here bounds the loop, so exactly that many options follow it in the
        // parcel.
        int size = Formatter.writeSize(arrayList, parcel);
        int i1 = 0;
        while (i1 < size) {
            Object option = arrayList.get(i1);
            i1++;
            ((LocalCurrencyOption) option).writeToParcel(parcel, i);
        }
    }
}
