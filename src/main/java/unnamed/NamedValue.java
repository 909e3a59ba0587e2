/*
 * Parcelable wrapper around one string: writeToParcel writes only that string, and
 * describeContents reports 0, meaning no file descriptors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A name. */
public final class NamedValue implements Parcelable {
    /**
     * Reading back goes through ParcelableCreator with kind 7.
     */
    public static final Parcelable.Creator<NamedValue> CREATOR = new ParcelableCreator(7);
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
