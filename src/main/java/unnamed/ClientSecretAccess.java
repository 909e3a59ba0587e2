/*
 * Wraps a customer session client secret as a Parcelable customer access whose identity is the
 * secret string alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Customer access through a customer session client secret. */
public final class ClientSecretAccess extends CustomerAccess {
    public static final Parcelable.Creator<ClientSecretAccess> CREATOR = new Parcelable.Creator<ClientSecretAccess>() {
        @Override
        public ClientSecretAccess createFromParcel(Parcel parcel) {
            // Reads back exactly one string, the secret, so the parcel must hold it at its current
            // position.
            return new ClientSecretAccess(parcel.readString());
        }

        @Override
        public ClientSecretAccess[] newArray(int size) {
            return new ClientSecretAccess[size];
        }
    };

    public ClientSecretAccess(String secret) {
        super(secret);
    }

    @Override
    public boolean equals(Object other) {
        // Two accesses are equal when their secrets are equal, including when both are null;
        // hashCode below follows the same rule, and a null secret hashes to 0.
        return other instanceof ClientSecretAccess o && java.util.Objects.equals(secret, o.secret);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(secret);
    }
}
