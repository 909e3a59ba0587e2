/*
 * A Parcelable.Creator that handles only kind 28 and rebuilds InlineConsent from one nested
 * ConsentSection parcelable. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the inline consent parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class InlineConsentCreator implements Parcelable.Creator {
    public final int kind;

    public InlineConsentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 28:
                // The ConsentSection is read with InlineConsent's class loader, so its class must
                // be loadable from there. A null written by the sender comes back as null.
                return new InlineConsent((ConsentSection) parcel.readParcelable(InlineConsent.class.getClassLoader()));
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 28:
                return new InlineConsent[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
