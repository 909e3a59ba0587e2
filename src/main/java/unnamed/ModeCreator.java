/*
 * Parcel factory for two shared mode instances: kind 5 yields LegacyMode and kind 8 DefaultMode,
 * and any other kind throws in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the stateless mode parcels. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class ModeCreator implements Parcelable.Creator {
    public final int kind;

    public ModeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                // The int is read and dropped: the shared instance comes back whatever the int
                // holds, but reading it moves the parcel past that field.
                parcel.readInt();
                return LegacyMode.INSTANCE;
            case 8:
                // Same as kind 5: one int is consumed and its value ignored.
                parcel.readInt();
                return DefaultMode.defaultInstance;
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new LegacyMode[size];
            case 8:
                return new DefaultMode[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
