/*
 * Rebuilds parcelled objects for the creator's fixed case; only case 5 is handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcel creator of the parcelable objects, chosen by case.
public final class CaseParcelCreator implements Parcelable.Creator {
    public final int caseIndex;

    public CaseParcelCreator(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.caseIndex) {
            case 5:
                // TimeoutPolicy writes a single 1 and has no state: every parcel is the default.
                parcel.readInt();
                return TimeoutPolicy.DEFAULT;
            default:
                // Any other case fails here, even though newArray below returns a plain Object
                // array for it.
                throw new IllegalArgumentException("No parcel case " + this.caseIndex);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.caseIndex) {
            case 5:
                return new TimeoutPolicy[size];
            default:
                return new Object[size];
        }
    }
}
