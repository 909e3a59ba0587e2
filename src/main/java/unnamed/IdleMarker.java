/*
 * Marks the idle state as a single shared instance that carries no data. Its parcel holds one
 * placeholder int, which the creator reads and discards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The idle state: nothing in progress. */
public final class IdleMarker implements Parcelable {
    /**
     * The one shared instance, so identity comparison against INSTANCE is enough to test for idle.
     */
    public static final IdleMarker INSTANCE = new IdleMarker();
    public static final Parcelable.Creator<IdleMarker> CREATOR = new ParcelableCreator(18);

    @Override
    public int describeContents() {
        return 0;
    }

    // A single 1 is written, which the creator reads and drops.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
