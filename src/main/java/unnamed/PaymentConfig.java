/*
 * Parcelable, content-compared config for a Google Pay launch. The creator reads three strings and
 * one int in the same order writeToParcel writes them. The boolean travels as an int, 1 for true
 * and 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Google Pay launch config: environment, merchant country and name, and whether an existing payment method is required. */
public final class PaymentConfig implements Parcelable, ResultState {
    public final String environment;
    public final String merchantCountryCode;
    public final String merchantName;
    public final boolean existingPaymentMethodRequired;

    public static final Parcelable.Creator<PaymentConfig> CREATOR = new Parcelable.Creator<PaymentConfig>() {
        @Override
        public PaymentConfig createFromParcel(Parcel parcel) {
            // Reads the fields in write order; any int other than 0 reads as true.
            return new PaymentConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public PaymentConfig[] newArray(int size) {
            return new PaymentConfig[size];
        }
    };

    public PaymentConfig(String environment, String merchantCountryCode, String merchantName, boolean existingPaymentMethodRequired) {
        this.environment = environment;
        this.merchantCountryCode = merchantCountryCode;
        this.merchantName = merchantName;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals boxes the boolean and compares the strings null-safely, so two configs
        // with the same null fields are equal.
        return other instanceof PaymentConfig o && java.util.Objects.equals(environment, o.environment) && java.util.Objects.equals(merchantCountryCode, o.merchantCountryCode) && java.util.Objects.equals(merchantName, o.merchantName) && java.util.Objects.equals(existingPaymentMethodRequired, o.existingPaymentMethodRequired);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal configs hash alike.
        return java.util.Objects.hash(environment, merchantCountryCode, merchantName, existingPaymentMethodRequired);
    }

    @Override
    public String toString() {
        return "PaymentConfig(environment=" + environment + ", merchantCountryCode=" + merchantCountryCode + ", merchantName=" + merchantName + ", existingPaymentMethodRequired=" + existingPaymentMethodRequired + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environment);
        dest.writeString(merchantCountryCode);
        dest.writeString(merchantName);
        // There is no writeBoolean here, so the flag goes as 1 or 0.
        dest.writeInt(existingPaymentMethodRequired ? 1 : 0);
    }
}
