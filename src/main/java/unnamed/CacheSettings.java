/*
 * Carries billing-collection choices fixed at construction and flattens them into a parcel for its
 * creator, variant 3 of the shared ParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Set;

/** Which billing details a form collects: name, email, phone, the address mode and the countries allowed. */
public final class CacheSettings implements Parcelable {
    public static final Parcelable.Creator<CacheSettings> CREATOR = new ParcelableCreator(3);
    public final boolean collectName;
    public final boolean collectEmail;
    public final boolean collectPhone;
    public final CachePolicy addressMode;
    public final Set allowedCountries;

    public CacheSettings(boolean collectName, boolean collectEmail, boolean collectPhone, CachePolicy addressMode, Set allowedCountries) {
        this.collectName = collectName;
        this.collectEmail = collectEmail;
        this.collectPhone = collectPhone;
        this.addressMode = addressMode;
        this.allowedCountries = allowedCountries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans go out as ints 1 or 0 and the address mode as its enum name; the creator must
        // read the same sequence.
        parcel.writeInt(collectName ? 1 : 0);
        parcel.writeInt(collectEmail ? 1 : 0);
        parcel.writeInt(collectPhone ? 1 : 0);
        parcel.writeString(addressMode.name());
        // The count comes first so a reader knows how many strings follow; {"US", "CA"} writes 2
        // and then each name in the set's iteration order.
        parcel.writeInt(allowedCountries.size());
        for (Object country : allowedCountries) {
            // Each entry is cast to String, so a non-string element fails here.
            parcel.writeString((String) country);
        }
    }
}
