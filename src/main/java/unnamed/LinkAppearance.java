/*
 * A value type that can be written to a Parcel and read back. equals and hashCode cover both
 * fields, and either field may be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The look of Link in the sheet: its style name and primary button colour. */
public final class LinkAppearance implements Parcelable {
    public final String style;
    public final Integer primaryColor;

    public static final Parcelable.Creator<LinkAppearance> CREATOR = new Parcelable.Creator<LinkAppearance>() {
        @Override
        public LinkAppearance createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes, string first and then the colour,
            // so the two methods must change together.
            return new LinkAppearance(
                    parcel.readString(),
                    (Integer) parcel.readValue(null));
        }

        @Override
        public LinkAppearance[] newArray(int size) {
            return new LinkAppearance[size];
        }
    };

    public LinkAppearance(String style, Integer primaryColor) {
        this.style = style;
        this.primaryColor = primaryColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkAppearance o && java.util.Objects.equals(style, o.style) && java.util.Objects.equals(primaryColor, o.primaryColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(style, primaryColor);
    }

    @Override
    public String toString() {
        return "LinkAppearance(style=" + style + ", primaryColor=" + primaryColor + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(style);
        // writeValue records the value's type along with it, so a null colour is written and read
        // back as null.
        dest.writeValue(primaryColor);
    }
}
