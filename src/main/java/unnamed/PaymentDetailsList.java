/*
 * Holds a Link consumer's saved payment details and parcels them as a count followed by each
 * entry's id.
 */
package unnamed;

import android.os.Parcel;

import java.util.List;

/**
 * The payment methods a Link consumer has saved.
 */
public final class PaymentDetailsList implements ParsedModel {
    public final List paymentDetails;

    public PaymentDetailsList(List paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(paymentDetails.size());
        for (Object item : paymentDetails) {
            // Every element must be a PaymentDetails; the raw List lets other types in, and those
            // fail this cast.
            parcel.writeString(((PaymentDetails) item).id);
        }
    }
}
