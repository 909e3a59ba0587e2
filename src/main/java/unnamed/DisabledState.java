/*
 * Parcelable marker state for a disabled feature: it has no fields, so every instance compares
 * equal, hashes to one constant and parcels as a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisabledState implements FeatureState {
    public static final DisabledState DISABLED = new DisabledState();
    public static final Parcelable.Creator<DisabledState> CREATOR = new StateCreators(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DisabledState equals any other, because there is no field that could differ.
        if (!(obj instanceof DisabledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -269074152;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Only the int 1 is written, since the state holds no data to store.
        parcel.writeInt(1);
    }
}
