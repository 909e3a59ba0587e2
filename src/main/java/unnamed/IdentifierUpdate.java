/*
 * Wraps an IntentData so a challenge update can be parcelled. It writes exactly IntentData's own
 * layout, and the CREATOR has to read back the same fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A challenge update, with the intent it belongs to. */
public final class IdentifierUpdate implements Parcelable {
    public static final Parcelable.Creator<IdentifierUpdate> CREATOR = new ParcelableCreator(26);
    public final IntentData intentData;

    public IdentifierUpdate(IntentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegates the whole layout, so any change to IntentData's parcel format changes this
        // type's format too.
        intentData.writeToParcel(parcel, flags);
    }
}
