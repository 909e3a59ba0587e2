/*
 * Abstract parcelable base that holds one access secret and writes only that secret to a parcel.
 */
package unnamed;

import android.os.Parcelable;

/** How the sheet reaches a customer's saved methods: an ephemeral key or a customer session. */
public abstract class CustomerAccess implements Parcelable {
    // The secret of this access type.
    public final String secret;

    protected CustomerAccess(String secret) {
        this.secret = secret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Only the secret is written here. Any state a subclass adds is not parcelled by this
        // method.
        dest.writeString(secret);
    }
}
