/*
 * Carries the Google Pay settings between Android components as a Parcelable value. writeToParcel
 * and CREATOR must handle the five fields in the same order, and equals, hashCode and toString
 * cover all five.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Google Pay in the payment sheet: environment (test or production), the merchant country and currency, and the amount and label shown. */
public final class GooglePayConfig implements Parcelable {
    public final String environment;
    public final String countryCode;
    public final String currencyCode;
    public final Long amount;
    public final String label;

    public static final Parcelable.Creator<GooglePayConfig> CREATOR = new Parcelable.Creator<GooglePayConfig>() {
        @Override
        public GooglePayConfig createFromParcel(Parcel parcel) {
            // Reads in the order written: three strings, the amount, then the label.
            // readValue(null) uses the default class loader, which is enough for a Long, and
            // returns null when null was written.
            return new GooglePayConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (Long) parcel.readValue(null),
                    parcel.readString());
        }

        @Override
        public GooglePayConfig[] newArray(int size) {
            return new GooglePayConfig[size];
        }
    };

    public GooglePayConfig(String environment, String countryCode, String currencyCode, Long amount, String label) {
        this.environment = environment;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all five fields with Objects.equals, so two null amounts are equal.
        return other instanceof GooglePayConfig o && java.util.Objects.equals(environment, o.environment) && java.util.Objects.equals(countryCode, o.countryCode) && java.util.Objects.equals(currencyCode, o.currencyCode) && java.util.Objects.equals(amount, o.amount) && java.util.Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, which keeps it consistent with equals.
        return java.util.Objects.hash(environment, countryCode, currencyCode, amount, label);
    }

    @Override
    public String toString() {
        return "GooglePayConfig(environment=" + environment + ", countryCode=" + countryCode + ", currencyCode=" + currencyCode + ", amount=" + amount + ", label=" + label + ")";
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environment);
        dest.writeString(countryCode);
        dest.writeString(currencyCode);
        // writeValue records the value's type, so a null amount survives the round trip, which a
        // plain writeLong could not do.
        dest.writeValue(amount);
        dest.writeString(label);
    }
}
