/*
 * Stateless singleton mode that parcels as the single int 1 and treats every DefaultMode instance
 * as equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultMode implements ParcelableMode {

    public static final DefaultMode defaultInstance = new DefaultMode();

    public static final Parcelable.Creator<DefaultMode> CREATOR = new ModeCreator(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the marker int is written, since the class has no fields to serialize.
        dest.writeInt(1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof DefaultMode;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, because all instances compare
        // equal.
        return 1912304679;
    }
}
