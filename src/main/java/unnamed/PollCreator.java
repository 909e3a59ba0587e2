/*
 * A parcel creator that dispatches on a kind code. Only kind 6 is supported, and it builds a Poll
 * from one long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the polling parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class PollCreator implements Parcelable.Creator {
    public final int kind;

    public PollCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                return new Poll(parcel.readLong());
            default:
                // Any other kind throws IllegalArgumentException rather than returning null.
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must accept the same kinds as createFromParcel, so arrays and single values stay in
        // step.
        switch (kind) {
            case 6:
                return new Poll[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
