/*
 * A Parcelable value of two strings. writeToParcel writes clientSecret and then paymentMethodId,
 * and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What a confirmation was made with: the client secret and the payment method id. */
public final class ConfirmationParams implements Parcelable {
    public final String clientSecret;
    public final String paymentMethodId;

    public ConfirmationParams(String clientSecret, String paymentMethodId) {
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel, because swapping either side would exchange
        // the two values; writeString also stores null values.
        dest.writeString(clientSecret);
        dest.writeString(paymentMethodId);
    }

    public static final Parcelable.Creator<ConfirmationParams> CREATOR = new Parcelable.Creator<ConfirmationParams>() {
        @Override
        public ConfirmationParams createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills clientSecret
            // and the second fills paymentMethodId.
            return new ConfirmationParams(parcel.readString(), parcel.readString());
        }

        @Override
        public ConfirmationParams[] newArray(int size) {
            return new ConfirmationParams[size];
        }
    };
}
