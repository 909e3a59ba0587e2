/*
 * Parcelable wrapper for a nullable Boolean, with equality, hashing and text form based on that
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleBoolean extends BaseParcelable {
    public static final Parcelable.Creator<SimpleBoolean> CREATOR = new ParcelCreatorFactory(24);
    public final Boolean value;

    public SimpleBoolean(Boolean value) {

        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimpleBoolean)) {
            return false;
        } else {
            SimpleBoolean that = (SimpleBoolean)other;

            if (!Equality.areEqual(this.value, that.value)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        Boolean value = this.value;
        int hash;
        // A null value hashes to 0, matching equals, which treats two nulls as equal.
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
       return "SimpleBoolean(value=" + this.value + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Boolean value = this.value;
        // Null is written as a single int 0. A present value goes to HashUtils.writeValue together
        // with 1, and the creator must read it back in this shape.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            HashUtils.writeValue(parcel, 1, value);
        }

    }
}
