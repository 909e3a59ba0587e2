/*
 * Parcelable value describing a labelled, typed price, with equality over all three fields.
 * writeToParcel writes the label, then the type's enum name, then the price, and
 * DisplayItemCreator has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayItem implements Parcelable {
    public static final Parcelable.Creator<DisplayItem> CREATOR = new DisplayItemCreator(11);
    public final String label;
    public final DisplayItemType type;
    public final long price;

    public DisplayItem(String label, DisplayItemType type, long price) {
        label.getClass();
        type.getClass();
        this.label = label;
        this.type = type;
        this.price = price;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object index) {
        boolean message;
        if (this == index) {
            message = true;
        } else
            message = (index instanceof DisplayItem) && Equality.areEqual(this.label, ((DisplayItem) index).label) && this.type == ((DisplayItem) index).type && this.price == ((DisplayItem) index).price;
        return message;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, ((label hash × 31) + type hash) × 31 + price hash, so
        // swapping fields changes the result.
        return Long.hashCode(this.price) + ((this.type.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DisplayItem(label=" + this.label + ", type=" + this.type + ", price=" + this.price + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeString(this.label);
        // The enum is stored by name rather than ordinal, so reordering DisplayItemType constants
        // does not change what is written.
        parcel.writeString(this.type.name());
        parcel.writeLong(this.price);
    }
}
