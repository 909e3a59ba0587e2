/*
 * Parcelable checkout result that carries a required shipping address and Plan and always reports
 * result code -1. equals and hashCode use both values, and writeToParcel delegates to each value's
 * own writeToParcel in address-then-plan order, which the reader behind CREATOR must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckoutShippingSucceeded implements CheckoutResult {
    public static final Parcelable.Creator<CheckoutShippingSucceeded> CREATOR = new ParcelCreatorFactory(8);
    public final ShippingAddress address;
    public final Plan checkoutSessionResponse;

    public CheckoutShippingSucceeded(ShippingAddress address, Plan plan) {
        address.getClass();
        plan.getClass();
        this.address = address;
        this.checkoutSessionResponse = plan;
    }

    @Override
    public final int getResultCode() {
        return -1;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutShippingSucceeded)) {
            return false;
        }
        CheckoutShippingSucceeded checkoutShippingSucceeded = (CheckoutShippingSucceeded) obj;
        return this.address.equals(checkoutShippingSucceeded.address) && this.checkoutSessionResponse.equals(checkoutShippingSucceeded.checkoutSessionResponse);
    }

    public final int hashCode() {
        // Plan hash plus 31 times address hash; address 2 and plan 3 give 3 + 62 = 65.
        return this.checkoutSessionResponse.hashCode() + (this.address.hashCode() * 31);
    }

    public final String toString() {
        return "CheckoutShippingSucceeded(address=" + this.address + ", checkoutSessionResponse=" + this.checkoutSessionResponse + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        this.address.writeToParcel(parcel, i);
        this.checkoutSessionResponse.writeToParcel(parcel, i);
    }
}
