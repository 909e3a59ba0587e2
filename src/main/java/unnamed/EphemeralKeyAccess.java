package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Customer access through a legacy ephemeral key. */
public final class EphemeralKeyAccess extends CustomerAccess {
    public static final Parcelable.Creator<EphemeralKeyAccess> CREATOR = new Parcelable.Creator<EphemeralKeyAccess>() {
        @Override
        public EphemeralKeyAccess createFromParcel(Parcel parcel) {
            return new EphemeralKeyAccess(parcel.readString());
        }

        @Override
        public EphemeralKeyAccess[] newArray(int size) {
            return new EphemeralKeyAccess[size];
        }
    };

    public EphemeralKeyAccess(String secret) {
        super(secret);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EphemeralKeyAccess o && java.util.Objects.equals(secret, o.secret);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(secret);
    }
}
