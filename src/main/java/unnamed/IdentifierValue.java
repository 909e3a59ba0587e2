/*
 * Parcels one identifier string; the parcel carries that single string and nothing else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An identifier. */
public final class IdentifierValue implements Parcelable {
    public static final Parcelable.Creator<IdentifierValue> CREATOR = new ParcelableCreator(15);
    public final String value;

    public IdentifierValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString also accepts null, so a null value goes into the parcel as a null string.
        parcel.writeString(value);
    }
}
