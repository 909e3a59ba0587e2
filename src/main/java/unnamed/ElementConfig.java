/*
 * A Parcelable value holding the form sheet action and a mandate-text flag; value equality,
 * hashing and toString all cover both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The embedded element's configuration: the form sheet action and whether the view shows mandate text. */
public final class ElementConfig implements Parcelable {
    public final String formSheetAction;
    public final boolean embeddedViewDisplaysMandateText;

    public static final Parcelable.Creator<ElementConfig> CREATOR = new Parcelable.Creator<ElementConfig>() {
        @Override
        public ElementConfig createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: first the string, then an int where any
            // non-zero value means true.
            return new ElementConfig(
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public ElementConfig[] newArray(int size) {
            return new ElementConfig[size];
        }
    };

    public ElementConfig(String formSheetAction, boolean embeddedViewDisplaysMandateText) {
        this.formSheetAction = formSheetAction;
        this.embeddedViewDisplaysMandateText = embeddedViewDisplaysMandateText;
    }

    @Override
    public boolean equals(Object other) {
        // The boolean is boxed for Objects.equals, so it is compared by value.
        return other instanceof ElementConfig o && java.util.Objects.equals(formSheetAction, o.formSheetAction) && java.util.Objects.equals(embeddedViewDisplaysMandateText, o.embeddedViewDisplaysMandateText);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return java.util.Objects.hash(formSheetAction, embeddedViewDisplaysMandateText);
    }

    @Override
    public String toString() {
        return "ElementConfig(formSheetAction=" + formSheetAction + ", embeddedViewDisplaysMandateText=" + embeddedViewDisplaysMandateText + ")";
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel, or the flag is misread. The boolean is written as
        // 1 or 0.
        dest.writeString(formSheetAction);
        dest.writeInt(embeddedViewDisplaysMandateText ? 1 : 0);
    }
}
