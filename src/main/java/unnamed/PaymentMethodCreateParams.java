/*
 * An immutable, parcelable value pairing a method type with its params serialized as JSON text;
 * equality, hashing and toString all cover exactly these two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The params a payment method is created with: its type code and its fields as sent to the API. */
public final class PaymentMethodCreateParams implements Parcelable {
    public final String type;
    public final String paramsJson;

    /**
     * Reads the two strings in the order writeToParcel writes them, type then paramsJson; changing
     * one order without the other swaps the fields.
     */
    public static final Parcelable.Creator<PaymentMethodCreateParams> CREATOR = new Parcelable.Creator<PaymentMethodCreateParams>() {
        @Override
        public PaymentMethodCreateParams createFromParcel(Parcel parcel) {
            return new PaymentMethodCreateParams(
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public PaymentMethodCreateParams[] newArray(int size) {
            return new PaymentMethodCreateParams[size];
        }
    };

    public PaymentMethodCreateParams(String type, String paramsJson) {
        this.type = type;
        this.paramsJson = paramsJson;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null fields as equal, so two instances with a null type and
        // the same JSON are equal.
        return other instanceof PaymentMethodCreateParams o && java.util.Objects.equals(type, o.type) && java.util.Objects.equals(paramsJson, o.paramsJson);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, paramsJson);
    }

    @Override
    public String toString() {
        // The output includes the full JSON text.
        return "PaymentMethodCreateParams(type=" + type + ", paramsJson=" + paramsJson + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(paramsJson);
    }
}
