package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds three packed colors. Equality goes through ColorUtils.isSame, not a raw long comparison.
 */
public final class SelectionState implements Parcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR = new IndexedCreator(11);
    public final long primary;
    public final long contentOnPrimary;
    public final long borderSelected;

    public SelectionState(long primary, long contentOnPrimary, long borderSelected) {
        this.primary = primary;
        this.contentOnPrimary = contentOnPrimary;
        this.borderSelected = borderSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState selection = (SelectionState) other;
        if (!ColorUtils.isSame(primary, selection.primary)) {
            return false;
        }
        if (!ColorUtils.isSame(contentOnPrimary, selection.contentOnPrimary)) {
            return false;
        }
        return ColorUtils.isSame(borderSelected, selection.borderSelected);
    }

    @Override
    public final int hashCode() {
        int value = ColorUtils.loadMarker;
        // Combines the three fields in declaration order with multiplier 31.
        int hash = Long.hashCode(primary) * 31;
        return HashCombiner.mixLong(contentOnPrimary, hash, 31) + Long.hashCode(borderSelected);
    }

    @Override
    public final String toString() {
        String str = ColorUtils.describe(primary);
        String str2 = ColorUtils.describe(contentOnPrimary);
        String str3 = ColorUtils.describe(borderSelected);
        return "State(primary=" + str + ", contentOnPrimary=" + str2 + ", borderSelected=" + str3 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        // Each color is written as an ARGB int, so the reader must take three ints in this order.
        // Anything the long holds beyond ARGB is not kept.
        parcel.writeInt(ColorConversions.toArgb(primary));
        parcel.writeInt(ColorConversions.toArgb(contentOnPrimary));
        parcel.writeInt(ColorConversions.toArgb(borderSelected));
    }
}
