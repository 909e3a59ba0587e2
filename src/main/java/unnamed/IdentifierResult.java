/*
 * Wraps an IntentData so a finished challenge can be parcelled. The parcel holds only what
 * IntentData.writeToParcel writes, and the CREATOR has to read back that same layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A finished challenge, with the intent it belongs to. */
public final class IdentifierResult implements Parcelable {
    public static final Parcelable.Creator<IdentifierResult> CREATOR = new ParcelableCreator(23);
    public final IntentData intentData;

    public IdentifierResult(IntentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All parcel content comes from intentData, so a null intentData fails here with a
        // NullPointerException.
        intentData.writeToParcel(parcel, flags);
    }
}
