/*
 * Parcelable marker for the idle processing state. Any IdleState instance equals any other, and
 * all of them share one fixed hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdleState extends ProcessingState {

    public static final IdleState INSTANCE = new IdleState();
    public static final Parcelable.Creator<IdleState> CREATOR = new IdleCreator(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object i) {
        return this == i ? true : i instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return 461024286;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes a single int 1 as the whole payload, since the state has no fields.
        parcel.writeInt(1);
    }
}
