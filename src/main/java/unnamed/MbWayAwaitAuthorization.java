/*
 * Stateless singleton next-action type: any two instances are equal by type alone and the hash is
 * a fixed constant. Parceling writes only a single int 1, so nothing but the type survives a round
 * trip through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MbWayAwaitAuthorization extends NextActionInfo {
    public static final MbWayAwaitAuthorization INSTANCE = new MbWayAwaitAuthorization();

    @Override
    public final String toString() {
        return "MbWayAwaitAuthorization";
    }

    @Override
    public final int hashCode() {
        return -392166801;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MbWayAwaitAuthorization)) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null Parcel throws NullPointerException before anything is written.
        if (out == null) {
            throw null;
        }
        out.writeInt(1);
    }

    public static final Parcelable.Creator<MbWayAwaitAuthorization> CREATOR = new IndexedCreator(20);
}
