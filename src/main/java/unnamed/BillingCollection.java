/*
 * Parcelable settings for which billing fields to collect. The constructor applies the mask. The
 * creator rebuilds an instance from the parcel with mask 0, so every value read is kept. The
 * country set is always empty and is not written to the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Set;

/**
 * Which billing details a payment form collects, as flags (BillingDetailsCollectionConfiguration
 * holds the same settings as modes): the name, email and phone flags, how the address is
 * collected, and s, the countries an address may be in (empty: any). Mask bits leave arguments at their defaults: 1 name, 2 email, 4 phone,
 * 8 address (Automatic), 16 attach defaults (false).
 */
public final class BillingCollection implements Parcelable {
    /**
     * Alias of CachePolicy.Automatic, the mode that mask bit 8 or a null argument falls back to.
     */
    public static final CachePolicy Automatic = CachePolicy.Automatic;
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: three ints, then the enum name.
            return new BillingCollection(parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, CachePolicy.valueOf(parcel.readString()), 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillingCollection[size];
        }
    };

    public final boolean collectName;
    public final boolean collectEmail;
    public final boolean collectPhone;
    public final CachePolicy addressMode;
    public final Set s;

    public BillingCollection(boolean collectName, boolean collectEmail, boolean collectPhone, CachePolicy addressMode, int mask) {
        // A set mask bit forces the default. Example: mask 5 (1|4) makes collectName and
        // collectPhone false whatever was passed, while collectEmail stays as given.
        this.collectName = (mask & 1) == 0 && collectName;
        this.collectEmail = (mask & 2) == 0 && collectEmail;
        this.collectPhone = (mask & 4) == 0 && collectPhone;
        // Mask bit 8 or a null mode gives Automatic; for example, mask 8 gives Automatic whatever
        // mode was passed.
        this.addressMode = (mask & 8) != 0 || addressMode == null ? CachePolicy.Automatic : addressMode;
        // Always empty here, so countries() returns an empty set, which means any country.
        this.s = Collections.emptySet();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.collectName ? 1 : 0);
        out.writeInt(this.collectEmail ? 1 : 0);
        out.writeInt(this.collectPhone ? 1 : 0);
        // The creator reads this name back with CachePolicy.valueOf, so a name that is not a
        // CachePolicy constant makes unparcelling throw.
        out.writeString(this.addressMode.name());
    }

    // The countries an address may be in (empty: any).
    public final Set countries() {
        return this.s;
    }
}
