/*
 * Carries a cancellation reason string through parcels, with value equality on it and a readable
 * toString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The cancelled part of a status: a parcelable carrying its reason. */
public final class CancelledStatusDetails implements Parcelable {
    public static final Parcelable.Creator<CancelledStatusDetails> CREATOR = new StatusDetailsCreator(17);
    public final String n;

    public CancelledStatusDetails(String n) {
        this.n = n;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the reason is written, so the creator must read back exactly one string.
        parcel.writeString(n);
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode call methods on n, so n must be non-null; "timeout" prints as
        // Cancelled(reason=timeout).
        return other instanceof CancelledStatusDetails && n.equals(((CancelledStatusDetails) other).n);
    }

    @Override
    public int hashCode() {
        return n.hashCode();
    }

    @Override
    public String toString() {
        return "Cancelled(reason=" + n + ")";
    }
}
