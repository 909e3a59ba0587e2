/*
 * Wraps the JSON request text so it can travel in a Parcel between Android components.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An is-ready-to-pay request, as the JSON the Google Pay API takes. */
public final class ReadyToPayParams implements Parcelable {
    public final String json;

    public ReadyToPayParams(String json) {
        this.json = json;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the JSON string is written, so reading must take one string back.
        dest.writeString(this.json);
    }
}
