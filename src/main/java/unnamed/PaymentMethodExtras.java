/*
 * A parcelable value holding one optional string, the allow_redisplay setting; equality, hashing
 * and toString depend on that string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** Extra params sent with a new payment method (its allow_redisplay). */
public final class PaymentMethodExtras implements Parcelable {
    public final String allowRedisplay;

    /**
     * Reads back the single string writeToParcel wrote; a null allowRedisplay round-trips as null.
     */
    public static final Parcelable.Creator<PaymentMethodExtras> CREATOR = new Parcelable.Creator<PaymentMethodExtras>() {
        @Override
        public PaymentMethodExtras createFromParcel(Parcel parcel) {
            return new PaymentMethodExtras(
                    parcel.readString());
        }

        @Override
        public PaymentMethodExtras[] newArray(int size) {
            return new PaymentMethodExtras[size];
        }
    };

    public PaymentMethodExtras(String allowRedisplay) {
        this.allowRedisplay = allowRedisplay;
    }

    @Override
    public boolean equals(Object other) {
        // Two extras are equal when their allowRedisplay strings match, with null matching null.
        return other instanceof PaymentMethodExtras o && java.util.Objects.equals(allowRedisplay, o.allowRedisplay);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: Objects.hash runs over the same single field, so equal extras
        // hash alike.
        return java.util.Objects.hash(allowRedisplay);
    }

    @Override
    public String toString() {
        return "PaymentMethodExtras(allowRedisplay=" + allowRedisplay + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written, so the parcel holds one string.
        dest.writeString(allowRedisplay);
    }
}
