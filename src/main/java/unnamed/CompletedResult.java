/*
 * Parcelable result that holds one boolean flag; parceling, equality, hash and the text form all
 * depend on that flag alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompletedResult extends ResultBase {
    public static final Parcelable.Creator<CompletedResult> CREATOR = new IdleCreator(18);
    public final boolean completed;

    public CompletedResult(boolean completed2) {
        this.completed = completed2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null parcel throws NullPointerException before anything is written.
        dest.getClass();
        // The flag goes out as an int, true as 1 and false as 0, so the reading side must decode
        // that same int.
        dest.writeInt(this.completed ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedResult)) {
            return false;
        }
        return this.completed == ((CompletedResult) other).completed;
    }

    public int hashCode() {
        return Boolean.hashCode(this.completed);
    }

    public String toString() {
        return "Completed(irrelevantValueForGeneratedCode=" + this.completed + ")";
    }
}
