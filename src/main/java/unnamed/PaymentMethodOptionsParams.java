/*
 * A parcelable value of a method type and its setup_future_usage string, both optional; equality,
 * hashing and toString cover just those two.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** Per-method confirm options: the method type and its setup_future_usage. */
public final class PaymentMethodOptionsParams implements Parcelable {
    public final String type;
    public final String setupFutureUsage;

    /**
     * The read order must match writeToParcel: type, then setupFutureUsage.
     */
    public static final Parcelable.Creator<PaymentMethodOptionsParams> CREATOR = new Parcelable.Creator<PaymentMethodOptionsParams>() {
        @Override
        public PaymentMethodOptionsParams createFromParcel(Parcel parcel) {
            return new PaymentMethodOptionsParams(
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public PaymentMethodOptionsParams[] newArray(int size) {
            return new PaymentMethodOptionsParams[size];
        }
    };

    public PaymentMethodOptionsParams(String type, String setupFutureUsage) {
        this.type = type;
        this.setupFutureUsage = setupFutureUsage;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared null-safely: a null setupFutureUsage equals only another null, so
        // the same type with and without usage gives two different values.
        return other instanceof PaymentMethodOptionsParams o && java.util.Objects.equals(type, o.type) && java.util.Objects.equals(setupFutureUsage, o.setupFutureUsage);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal params land in the same hash
        // bucket.
        return java.util.Objects.hash(type, setupFutureUsage);
    }

    @Override
    public String toString() {
        return "PaymentMethodOptionsParams(type=" + type + ", setupFutureUsage=" + setupFutureUsage + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // Both strings go out as they are, nulls included; Parcel.readString returns null for
        // them.
        dest.writeString(setupFutureUsage);
    }
}
