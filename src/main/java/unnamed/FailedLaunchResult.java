/*
 * A LaunchResult for failures that can cross a parcel. equals, hashCode and toString all derive
 * from error and errorCode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable failure result pairing a Throwable with an int error code; equality compares both
 * fields.
 */
public final class FailedLaunchResult extends LaunchResult {
    /**
     * This creator must read the fields in the order writeToParcel writes them: error first, then
     * errorCode.
     */
    public static final Parcelable.Creator<FailedLaunchResult> CREATOR = new DisplayItemCreator(27);

    public final Throwable error;
    public final int errorCode;

    public FailedLaunchResult(Throwable th, int i) {
        this.error = th;
        this.errorCode = i;
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedLaunchResult)) {
            return false;
        }
        FailedLaunchResult failedResult = (FailedLaunchResult) obj;
        // Both fields must match; for example the same error with codes 1 and 2 gives unequal
        // results.
        return Equality.areEqual(this.error, failedResult.error) && this.errorCode == failedResult.errorCode;
    }

    /**
     * Example: an error hashing to 10 with errorCode 3 gives 10 * 31 + 3 = 313.
     */
    @Override
    public final int hashCode() {
        // Calls error.hashCode() directly, so error must be non-null here.
        return (this.error.hashCode() * 31) + this.errorCode;
    }

    @Override
    public final String toString() {
        // Prints, for example, Failed(error=java.io.IOException: x, errorCode=3), using the
        // error's own toString.
        return "Failed(error=" + this.error + ", errorCode=" + this.errorCode + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Because error goes through writeSerializable, it has to be Serializable.
        parcel.writeSerializable(this.error);
        parcel.writeInt(this.errorCode);
    }
}
