/*
 * Parcelable holder of a Google Pay request as a JSON string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment data request, as the JSON the Google Pay API takes. */
public final class PaymentDataParams implements Parcelable {
    public final String json;

    public PaymentDataParams(String json) {
        this.json = json;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the JSON string; flags are ignored, so a reader must read back one string.
        dest.writeString(this.json);
    }
}
