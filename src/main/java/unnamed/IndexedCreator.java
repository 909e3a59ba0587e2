/*
 * Rebuilds the parcelled types it knows for kinds 11, 19, 20 and 25; both methods switch on those
 * same kinds and throw IllegalArgumentException for any other. Every read follows the order its
 * type writes its fields, so reordering any write breaks the matching case here. Kind 20 is a
 * singleton: it drops its placeholder int and returns the shared INSTANCE. Kind 25 reads a string
 * list between its strings, so the order of all four reads matters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates colour, incentive, next-action and directory-server parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11:
                // Colours travel as ARGB ints; a packed sRGB colour holds them in the upper 32 bits.
                long primary = ((long) parcel.readInt()) << 32;
                // Reads the second and third colours the same way, in the order primary,
                // onPrimary, then the third.
                long onPrimary = ((long) parcel.readInt()) << 32;
                return new SelectionState(primary, onPrimary, ((long) parcel.readInt()) << 32);
            case 19:
                // The two strings must be read in the order that PaymentMethodIncentive writes
                // them.
                return new PaymentMethodIncentive(parcel.readString(), parcel.readString());
            case 20:
                // The placeholder int is consumed so the parcel stays aligned, then the shared
                // instance is returned.
                parcel.readInt();
                return MbWayAwaitAuthorization.INSTANCE;
            case 25:
                // The reads go string, string, string list, string; moving the list read shifts
                // every string after it.
                return new DirectoryServerEncryption(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new SelectionState[size];
            case 19:
                return new PaymentMethodIncentive[size];
            case 20:
                return new MbWayAwaitAuthorization[size];
            case 25:
                return new DirectoryServerEncryption[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
