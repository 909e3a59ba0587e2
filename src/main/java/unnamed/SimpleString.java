/*
 * Wraps one string as a parcelable metadata value with equality by value. writeToParcel and
 * CREATOR must stay in step: one string is written and the same string is read back at the same
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A string metadata value. */
public final class SimpleString implements MetadataValue {
    public final String value;

    /**
     * Rebuilds a SimpleString from a parcel written by writeToParcel; any new field must be read
     * here in the order it is written.
     */
    public static final Parcelable.Creator<SimpleString> CREATOR = new Parcelable.Creator<SimpleString>() {
        @Override
        public SimpleString createFromParcel(Parcel parcel) {
            return new SimpleString(
                    parcel.readString());
        }

        @Override
        public SimpleString[] newArray(int size) {
            return new SimpleString[size];
        }
    };

    public SimpleString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their strings are equal, and two null strings count as
        // equal.
        return other instanceof SimpleString o && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // Hashes the single value, which keeps it consistent with equals.
        return java.util.Objects.hash(value);
    }

    @Override
    public String toString() {
        return "SimpleString(value=" + value + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
