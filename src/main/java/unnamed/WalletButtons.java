/*
 * Carries one visibility string across a Parcel and compares instances by it. writeToParcel writes
 * only that string and CREATOR reads it back from the same position, so adding a field means
 * changing both together. equals, hashCode and toString use visibility alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Where wallet buttons show (visibility per wallet: automatic, always or never). */
public final class WalletButtons implements Parcelable {
    public final String visibility;

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray only allocates
     * the typed array.
     */
    public static final Parcelable.Creator<WalletButtons> CREATOR = new Parcelable.Creator<WalletButtons>() {
        @Override
        public WalletButtons createFromParcel(Parcel parcel) {
            return new WalletButtons(
                    parcel.readString());
        }

        @Override
        public WalletButtons[] newArray(int size) {
            return new WalletButtons[size];
        }
    };

    public WalletButtons(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object other) {
        // Null-safe: two instances whose visibility is null are equal.
        return other instanceof WalletButtons o && java.util.Objects.equals(visibility, o.visibility);
    }

    @Override
    public int hashCode() {
        // Objects.hash on the same field as equals, so equal instances hash alike.
        return java.util.Objects.hash(visibility);
    }

    @Override
    public String toString() {
        return "WalletButtons(visibility=" + visibility + ")";
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel: one string, written first.
        dest.writeString(visibility);
    }
}
