/*
 * Parcelable result that wraps a Throwable. Equality and hash code come from the error,
 * writeToParcel stores it as a Serializable, and IdleCreator(19) serves as its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FailedResult extends ResultBase {
    public static final Parcelable.Creator<FailedResult> CREATOR = new IdleCreator(19);
    public final Throwable error;

    public FailedResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        // Compares the errors through Checks.areEqual rather than by reference.
        return Checks.areEqual(this.error, ((FailedResult) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throwable is Serializable, so the error and its causes are written whole.
        parcel.writeSerializable(this.error);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
