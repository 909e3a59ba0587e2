/*
 * A stateless payment-method marker that carries no fields. Every GooglePay instance equals every
 * other, hashes to one constant, prints as "GooglePay" and writes a single int to a parcel.
 * INSTANCE is the shared instance, and CREATOR rebuilds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePay extends PaymentMethod {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final GooglePay INSTANCE = new GooglePay();

    public static final Parcelable.Creator<GooglePay> CREATOR = new IdleCreator(28);

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any GooglePay is equal to any other, since there is no state to compare.
        if (!(other instanceof GooglePay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 763345101;
    }

    @Override
    public String toString() {
        return "GooglePay";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.getClass();
        // This single int is the whole payload, so the creator must read exactly one int.
        dest.writeInt(1);
    }
}
