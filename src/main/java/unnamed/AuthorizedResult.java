/*
 * Immutable parcelable result pairing confirmation params with an authorized payment method; it
 * exposes the params through getParams and also serves as authentication request data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthorizedResult extends ParamsResult implements AuthRequestData {
    /**
     * Creator selected by 11 that rebuilds AuthorizedResult instances from a parcel.
     */
    public static final Parcelable.Creator<AuthorizedResult> CREATOR = new ResultCreator(11);

    public final ConfirmationParams params;
    public final PaymentMethodInfo paymentMethod;
    // As an authentication state: what was authorized (the payment method), submitted as is.
    public final Object secondary;

    public AuthorizedResult(ConfirmationParams params, PaymentMethodInfo paymentMethodInfo) {
        this.params = params;
        this.paymentMethod = paymentMethodInfo;
        this.secondary = paymentMethodInfo;
    }

    @Override
    public final ConfirmationParams getParams() {
        return this.params;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only params then payment method are written, so a reader must take them back in this
        // order; secondary needs no slot because it equals the payment method.
        parcel.writeParcelable(this.params, i);
        parcel.writeParcelable(this.paymentMethod, i);
    }
}
