/*
 * Dispatches on kind: only 22 is handled, reading a single string into a client secret, and both
 * methods throw IllegalArgumentException for any other kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the setup intent secret parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class SetupIntentCreator implements Parcelable.Creator {
    public final int kind;

    public SetupIntentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 22:
                // Makes one readString call, so the secret must be the next string in the parcel.
                return new SetupIntentClientSecret(parcel.readString());
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 22:
                // The array type matches the created objects, as Parcelable.Creator.newArray
                // expects.
                return new SetupIntentClientSecret[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
