/*
 * A Parcelable name and text pair; writeToParcel writes name, then text, and the creator built
 * with kind 27 must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A named option of a challenge: its name and its text. */
public final class KeyValueEntry implements Parcelable {
    public static final Parcelable.Creator<KeyValueEntry> CREATOR = new ParcelableCreator(27);
    public final String name;
    public final String text;

    public KeyValueEntry(String name, String text) {
        this.name = name;
        this.text = text;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(text);
    }
}
