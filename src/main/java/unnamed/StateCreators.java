/*
 * Parcelable creator that switches on kind; only kind 4 is handled, and it yields the
 * DisabledState.DISABLED singleton.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the stateless feature-state parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class StateCreators implements Parcelable.Creator {
    public final int kind;

    public StateCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                // The int written for the state is read and dropped so the parcel position moves
                // past it, and the shared singleton is returned rather than a new instance.
                parcel.readInt();
                return DisabledState.DISABLED;
            default:
                // Any kind other than 4 throws here and in newArray alike, so a creator built with
                // another kind fails on its first use.
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new DisabledState[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
