/*
 * Parcels a nullable Boolean as a presence int followed, when present, by the value as 0 or 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An optional flag. */
public final class OptionalFlagValue implements Parcelable {
    public static final Parcelable.Creator<OptionalFlagValue> CREATOR = new ParcelableCreator(17);
    public final Boolean flag;

    public OptionalFlagValue(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // null writes just 0; true writes 1 then 1; false writes 1 then 0, and the CREATOR must
        // read them in that order.
        parcel.writeInt(flag == null ? 0 : 1);
        if (flag != null) {
            parcel.writeInt(flag ? 1 : 0);
        }
    }
}
