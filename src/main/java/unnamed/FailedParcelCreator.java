/*
 * A parcel creator that dispatches on kind. Only kind 8 is handled, producing CustomerSession, and
 * any other kind throws IllegalArgumentException in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the customer session parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class FailedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public FailedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 8:
                String id = parcel.readString();
                String key = parcel.readString();
                String secret = parcel.readString();
                // Booleans travel as ints, so any nonzero value reads as true.
                boolean setAsDefault = parcel.readInt() != 0;
                // The enum travels by name; an unknown name makes valueOf throw
                // IllegalArgumentException.
                RemovalDescriptionMode remove = RemovalDescriptionMode.valueOf(parcel.readString());
                // Read with CustomerSession's class loader, so the nested parcelable's class can
                // be found.
                ReusableParcelable consent = (ReusableParcelable) parcel.readParcelable(CustomerSession.class.getClassLoader());
                boolean removeLast = parcel.readInt() != 0;
                // The final int is read inline as the eighth argument, after removeLast, keeping
                // the write order.
                return new CustomerSession(id, key, secret, setAsDefault, remove, consent, removeLast, parcel.readInt() != 0);
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new CustomerSession[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
