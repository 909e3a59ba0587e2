/*
 * Parcelable creator keyed on kind: 17 builds a CancelledStatusDetails from one string, and any
 * other kind builds a StatusDetails.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator by kind: 16 reads a StatusDetails, 17 its cancelled part. */
public final class StatusDetailsCreator implements Parcelable.Creator {
    public final int kind;

    public StatusDetailsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 17) {
            return new CancelledStatusDetails(parcel.readString());
        }
        // A leading 0 means no cancelled part follows.
        return new StatusDetails(parcel.readInt() == 0 ? null : new CancelledStatusDetails(parcel.readString()));
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 17 ? new CancelledStatusDetails[size] : new StatusDetails[size];
    }
}
