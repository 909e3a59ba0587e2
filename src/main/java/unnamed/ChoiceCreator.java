/*
 * Rebuilds a parcelled CardBrandChoice for kind 17; every other kind throws
 * IllegalArgumentException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the card brand choice parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class ChoiceCreator implements Parcelable.Creator {
    public final int kind;

    public ChoiceCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                // The eligibility int is read into a local before the list because the parcel
                // holds it first, while the constructor takes the list first; any nonzero value
                // means true.
                boolean eligible = parcel.readInt() != 0;
                return new CardBrandChoice(parcel.createStringArrayList(), eligible);
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new CardBrandChoice[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
