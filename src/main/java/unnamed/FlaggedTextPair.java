/*
 * A Parcelable of two strings and a boolean; it is rebuilt from a parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two texts and a flag; the flag is written after both texts. */
public final class FlaggedTextPair implements Parcelable {
    public static final Parcelable.Creator<FlaggedTextPair> CREATOR = new ParcelableCreator(5);
    public final String first;
    public final boolean flag;
    public final String second;

    public FlaggedTextPair(String first, boolean flag, String second) {
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is first, second, then flag, which differs from the field order; the
        // creator must read in exactly this order.
        parcel.writeString(first);
        parcel.writeString(second);
        // The boolean is stored as 1 or 0 because it is written with writeInt.
        parcel.writeInt(flag ? 1 : 0);
    }
}
