/*
 * A Parcelable wrapper of one string. writeToParcel writes only value, and CREATOR is a
 * ParcelableCreator built with 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A token. */
public final class TokenValue implements Parcelable {
    public static final Parcelable.Creator<TokenValue> CREATOR = new ParcelableCreator(8);
    public final String value;

    public TokenValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The reading side must read back exactly one string for the parcel to stay aligned.
        parcel.writeString(value);
    }
}
