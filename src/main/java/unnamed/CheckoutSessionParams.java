/*
 * Parcels a single client secret: writeToParcel writes only that string and CREATOR reads one
 * string back into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Initialization from a checkout session, by its client secret. */
public final class CheckoutSessionParams extends SetupParams {
    public final String clientSecret;

    public static final Parcelable.Creator<CheckoutSessionParams> CREATOR = new Parcelable.Creator<CheckoutSessionParams>() {
        @Override
        public CheckoutSessionParams createFromParcel(Parcel parcel) {
            // Reading anything more here would fall out of step with writeToParcel, which writes
            // just the one string; a null secret round-trips as null.
            return new CheckoutSessionParams(parcel.readString());
        }

        @Override
        public CheckoutSessionParams[] newArray(int size) {
            return new CheckoutSessionParams[size];
        }
    };

    public CheckoutSessionParams(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientSecret);
    }
}
