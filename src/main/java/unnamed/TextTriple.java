/*
 * Passes three strings between Android components as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Three texts. */
public final class TextTriple implements Parcelable {
    /**
     * The creator has to read the three strings back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TextTriple> CREATOR = new ParcelableCreator(6);
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes first, second and then third. A change here needs the same change on the reading
        // side.
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
    }
}
