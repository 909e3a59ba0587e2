package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A local currency the buyer can pay in: its currency, the converted amount and the rate. */
public final class LocalCurrencyOption implements Parcelable {
    public final String currency;
    public final long amount;
    public final String exchangeRate;

    public static final Parcelable.Creator<LocalCurrencyOption> CREATOR = new Parcelable.Creator<LocalCurrencyOption>() {
        @Override
        public LocalCurrencyOption createFromParcel(Parcel parcel) {
            return new LocalCurrencyOption(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString());
        }

        @Override
        public LocalCurrencyOption[] newArray(int size) {
            return new LocalCurrencyOption[size];
        }
    };

    public LocalCurrencyOption(String currency, long amount, String exchangeRate) {
        this.currency = currency;
        this.amount = amount;
        this.exchangeRate = exchangeRate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalCurrencyOption o && java.util.Objects.equals(currency, o.currency) && java.util.Objects.equals(amount, o.amount) && java.util.Objects.equals(exchangeRate, o.exchangeRate);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(currency, amount, exchangeRate);
    }

    @Override
    public String toString() {
        return "LocalCurrencyOption(currency=" + currency + ", amount=" + amount + ", exchangeRate=" + exchangeRate + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeLong(amount);
        dest.writeString(exchangeRate);
    }
}
