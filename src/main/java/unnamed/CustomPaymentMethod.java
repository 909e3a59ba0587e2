/*
 * Parcelable value type for a merchant payment method. It writes three fields to a parcel and
 * reads them back in the same order. It uses value-based equals and hashCode over all fields, so
 * two instances that carry the same id, subtitle and flag act as the same key in sets and maps.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A merchant-defined payment method: its id, subtitle and whether billing details are collected for it. */
public final class CustomPaymentMethod implements Parcelable {
    public final String id;
    public final String subtitle;
    public final boolean disableBillingDetailCollection;

    /**
     * The creator rebuilds instances from a parcel. It must read exactly what writeToParcel wrote,
     * in the same order.
     */
    public static final Parcelable.Creator<CustomPaymentMethod> CREATOR = new Parcelable.Creator<CustomPaymentMethod>() {
        @Override
        public CustomPaymentMethod createFromParcel(Parcel parcel) {
            // The reads follow the order of writeToParcel: id, subtitle, then the flag as an int,
            // where any non-zero value means true.
            return new CustomPaymentMethod(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public CustomPaymentMethod[] newArray(int size) {
            return new CustomPaymentMethod[size];
        }
    };

    public CustomPaymentMethod(String id, String subtitle, boolean disableBillingDetailCollection) {
        this.id = id;
        this.subtitle = subtitle;
        this.disableBillingDetailCollection = disableBillingDetailCollection;
    }

    @Override
    public boolean equals(Object other) {
        // The boolean is boxed for Objects.equals. Null ids or subtitles count as equal only to
        // null.
        return other instanceof CustomPaymentMethod o && java.util.Objects.equals(id, o.id) && java.util.Objects.equals(subtitle, o.subtitle) && java.util.Objects.equals(disableBillingDetailCollection, o.disableBillingDetailCollection);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return java.util.Objects.hash(id, subtitle, disableBillingDetailCollection);
    }

    @Override
    public String toString() {
        return "CustomPaymentMethod(id=" + id + ", subtitle=" + subtitle + ", disableBillingDetailCollection=" + disableBillingDetailCollection + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subtitle);
        // The flag is written as 1 or 0, which the creator's non-zero test turns back into true or
        // false.
        dest.writeInt(disableBillingDetailCollection ? 1 : 0);
    }
}
