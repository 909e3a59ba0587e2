/*
 * Carries the toolbar settings as an immutable value. The constructor fixes all three fields, and
 * equals and hashCode compare all three. The Parcelable methods write the style to a Parcel and
 * rebuild it from one, using the same field order both ways.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** The 3DS web view toolbar's look: background colour, header text and button text. */
public final class ToolbarStyle implements Parcelable {
    public final Integer backgroundColor;
    public final String headerText;
    public final String buttonText;

    /**
     * Rebuilds a style by reading the colour, the header text and the button text in exactly the
     * order writeToParcel writes them. Reordering one side alone would mix up the fields.
     */
    public static final Parcelable.Creator<ToolbarStyle> CREATOR = new Parcelable.Creator<ToolbarStyle>() {
        @Override
        public ToolbarStyle createFromParcel(Parcel parcel) {
            return new ToolbarStyle(
                    (Integer) parcel.readValue(null),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public ToolbarStyle[] newArray(int size) {
            return new ToolbarStyle[size];
        }
    };

    public ToolbarStyle(Integer backgroundColor, String headerText, String buttonText) {
        this.backgroundColor = backgroundColor;
        this.headerText = headerText;
        this.buttonText = buttonText;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets any field be null, so two styles with null colours and the same
        // texts are equal.
        return other instanceof ToolbarStyle o && java.util.Objects.equals(backgroundColor, o.backgroundColor) && java.util.Objects.equals(headerText, o.headerText) && java.util.Objects.equals(buttonText, o.buttonText);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(backgroundColor, headerText, buttonText);
    }

    @Override
    public String toString() {
        return "ToolbarStyle(backgroundColor=" + backgroundColor + ", headerText=" + headerText + ", buttonText=" + buttonText + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The colour goes through writeValue so that a null colour survives the round trip, which
        // writeInt could not carry.
        dest.writeValue(backgroundColor);
        dest.writeString(headerText);
        dest.writeString(buttonText);
    }
}
