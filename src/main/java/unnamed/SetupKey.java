/*
 * An immutable value that travels through parcels: writeToParcel writes the id, the key secret and
 * the access type in that order, and CREATOR reads them back in the same order into the
 * constructor. equals and hashCode cover the same three fields, so two keys match exactly when all
 * three do.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The customer a sheet is for: the customer id, its ephemeral key and how it is accessed. */
public final class SetupKey implements Parcelable {
    public final String id;
    public final String ephemeralKeySecret;
    public final CustomerAccess customerAccessType;

    public static final Parcelable.Creator<SetupKey> CREATOR = new Parcelable.Creator<SetupKey>() {
        @Override
        public SetupKey createFromParcel(Parcel parcel) {
            return new SetupKey(
                    parcel.readString(),
                    parcel.readString(),
                    (CustomerAccess) parcel.readParcelable(SetupKey.class.getClassLoader()));
        }

        @Override
        public SetupKey[] newArray(int size) {
            return new SetupKey[size];
        }
    };

    public SetupKey(String id, String ephemeralKeySecret, CustomerAccess customerAccessType) {
        this.id = id;
        this.ephemeralKeySecret = ephemeralKeySecret;
        this.customerAccessType = customerAccessType;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two nulls as equal, so keys with the same missing fields still
        // match.
        return other instanceof SetupKey o && java.util.Objects.equals(id, o.id) && java.util.Objects.equals(ephemeralKeySecret, o.ephemeralKeySecret) && java.util.Objects.equals(customerAccessType, o.customerAccessType);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal keys always get equal hash codes.
        return java.util.Objects.hash(id, ephemeralKeySecret, customerAccessType);
    }

    @Override
    public String toString() {
        return "SetupKey(id=" + id + ", ephemeralKeySecret=" + ephemeralKeySecret + ", customerAccessType=" + customerAccessType + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ephemeralKeySecret);
        // Cast to Parcelable here, so an access type that is not Parcelable fails with
        // ClassCastException while writing.
        dest.writeParcelable((Parcelable) customerAccessType, flags);
    }
}
