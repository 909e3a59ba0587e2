/*
 * A parcelable group of entries under one LabelValue. It writes the label as a parcelable, then
 * the entry count, then each entry's own fields in list order. Its CREATOR is a ParcelableCreator
 * built with kind 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** Entries under one label. */
public final class LabeledEntryGroup implements Parcelable {
    public static final Parcelable.Creator<LabeledEntryGroup> CREATOR = new ParcelableCreator(12);
    public final LabelValue label;
    public final List entries;

    public LabeledEntryGroup(LabelValue label, List entries) {
        this.label = label;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(label, flags);
        // The count goes first so a reader knows how many entries follow. Each entry must be
        // Parcelable, or the cast below throws ClassCastException.
        parcel.writeInt(entries.size());
        for (Object entry : entries) {
            ((Parcelable) entry).writeToParcel(parcel, flags);
        }
    }
}
