/*
 * Holds the Link wallet option string and moves it across a Parcel, which Android rebuilds through
 * the static CREATOR field. Equality and hashing both use that one field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** How the Link wallet is offered (options: automatic or never). */
public final class LinkConfiguration implements Parcelable {
    public final String options;

    public static final Parcelable.Creator<LinkConfiguration> CREATOR = new Parcelable.Creator<LinkConfiguration>() {
        @Override
        public LinkConfiguration createFromParcel(Parcel parcel) {
            // Reads exactly the one string that writeToParcel writes. Any field added later must
            // be written and read in the same order.
            return new LinkConfiguration(
                    parcel.readString());
        }

        @Override
        public LinkConfiguration[] newArray(int size) {
            return new LinkConfiguration[size];
        }
    };

    public LinkConfiguration(String options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their options match, two nulls included. hashCode uses the
        // same field, so equal instances hash alike.
        return other instanceof LinkConfiguration o && java.util.Objects.equals(options, o.options);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(options);
    }

    @Override
    public String toString() {
        return "LinkConfiguration(options=" + options + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(options);
    }
}
