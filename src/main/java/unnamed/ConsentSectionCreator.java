/*
 * A Parcelable creator switched on kind. Only kind 2 is handled, and it rebuilds a ConsentSection
 * from one string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the financial connections consent parcels. kind picks the type; each case reads the
 * fields in the order that type's writeToParcel writes them.
 */
public final class ConsentSectionCreator implements Parcelable.Creator {
    public final int kind;

    public ConsentSectionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                // The ConsentSection is rebuilt from exactly one string read off the parcel.
                return new ConsentSection(parcel.readString());
            // Any other kind throws in both methods, so a creator built with an unsupported kind
            // fails on first use instead of returning null.
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new ConsentSection[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
