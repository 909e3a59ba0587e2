/*
 * Holds three image URL strings and moves them through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An image of a challenge at three densities (urls). */
public final class ResponseDetail implements Parcelable {
    public static final Parcelable.Creator<ResponseDetail> CREATOR = new ParcelableCreator(29);
    public final String mediumUrl;
    public final String highUrl;
    public final String extraHighUrl;

    public ResponseDetail(String mediumUrl, String highUrl, String extraHighUrl) {
        this.mediumUrl = mediumUrl;
        this.highUrl = highUrl;
        this.extraHighUrl = extraHighUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is medium, high, extra high, with no presence markers. writeString accepts
        // null, so each URL may be absent, and the reader must take them in this same order.
        parcel.writeString(mediumUrl);
        parcel.writeString(highUrl);
        parcel.writeString(extraHighUrl);
    }
}
