/*
 * Passes two strings between Android components as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two texts. */
public final class TextPair implements Parcelable {
    /**
     * The creator has to read the strings back in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<TextPair> CREATOR = new ParcelableCreator(2);
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes first and then second. writeString accepts null values.
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
