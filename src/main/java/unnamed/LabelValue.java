/*
 * A parcelable holding one label string. writeToParcel writes just that string, and a shared
 * ParcelableCreator built with kind 4 is its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A label text. */
public final class LabelValue implements Parcelable {
    public static final Parcelable.Creator<LabelValue> CREATOR = new ParcelableCreator(4);
    public final String value;

    public LabelValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
