package unnamed;

import android.os.Parcel;

/**
 * Marker with no state or members; one instance is as good as another.
 */
public final class EmptyMarker extends ParcelableMarker {
    // The one instance; composers also use it as the "nothing remembered yet" value.
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker value = INSTANCE;

    @Override
    public final int describeContents() {
        return 0;
    }

    // A single 1 is written, which the creator reads and drops.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
