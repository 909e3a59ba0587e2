/*
 * Parcelable singleton with no fields. INSTANCE is shared by everyone, and CREATOR is a
 * ParcelableCreator constructed with the argument 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A card with no brand choice. */
public final class EmptyCardMarker implements Parcelable {
    public static final EmptyCardMarker INSTANCE = new EmptyCardMarker();
    public static final Parcelable.Creator<EmptyCardMarker> CREATOR = new ParcelableCreator(11);

    @Override
    public int describeContents() {
        // Returns 0 because nothing written needs special handling, such as file descriptors.
        return 0;
    }

    // A single 1 is written, which the creator reads and drops.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
