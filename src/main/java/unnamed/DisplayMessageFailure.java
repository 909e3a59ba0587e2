/*
 * A parcelable failure value. It compares by its message, and prints as, for example,
 * "Failed(displayMessage=oops)".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Failure result with an optional display message. A null message is allowed and hashes to 0.
 */
public final class DisplayMessageFailure implements Parcelable {
    /**
     * Kind 3 makes DisplayableMethodCreator read back the one string written below.
     */
    public static final Parcelable.Creator<DisplayMessageFailure> CREATOR = new DisplayableMethodCreator(3);
    public final String displayMessage;

    public DisplayMessageFailure(String str) {
        this.displayMessage = str;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Two failures are equal when their messages match, including when both messages are null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayMessageFailure)) {
            return false;
        }
        return EqualityUtils.areEqual(this.displayMessage, ((DisplayMessageFailure) obj).displayMessage);
    }

    public final int hashCode() {
        String str = this.displayMessage;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringHelper.concat("Failed(displayMessage=", this.displayMessage, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Calling getClass on a null parcel throws NullPointerException before anything is
        // written.
        parcel.getClass();
        // Only the message is written, possibly null, so CREATOR reads back a single string.
        parcel.writeString(this.displayMessage);
    }
}
