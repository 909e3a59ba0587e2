/*
 * Writes a name-to-count map to a parcel in a fixed layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/** Counts by name; a null map is written as absent. */
public final class CountsByName implements Parcelable {
    public static final Parcelable.Creator<CountsByName> CREATOR = new ParcelableCreator(13);
    public final Map counts;

    public CountsByName(Map counts) {
        this.counts = counts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The layout is a 0 or 1 presence flag, then the size, then key and value pairs, and
        // reading must follow the same order: {"a": 2} writes 1, 1, "a", 2.
        parcel.writeInt(counts == null ? 0 : 1);
        if (counts != null) {
            parcel.writeInt(counts.size());
            for (Object e : counts.entrySet()) {
                parcel.writeString((String) ((Map.Entry) e).getKey());
                // Keys must be Strings and values non-null Integers; anything else fails while
                // writing.
                parcel.writeInt((Integer) ((Map.Entry) e).getValue());
            }
        }
    }
}
