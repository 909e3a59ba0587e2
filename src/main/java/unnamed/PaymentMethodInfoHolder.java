/*
 * Wraps one payment method so it can be parcelled; writeToParcel nests it with writeParcelable and
 * passes the caller's flags on.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment method, parcelled as itself. */
public final class PaymentMethodInfoHolder implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodInfoHolder> CREATOR = new ParcelableCreator(0);
    public final PaymentMethodInfo paymentMethod;

    public PaymentMethodInfoHolder(PaymentMethodInfo paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The cast needs paymentMethod to be a Parcelable at run time.
        parcel.writeParcelable((Parcelable) paymentMethod, flags);
    }
}
