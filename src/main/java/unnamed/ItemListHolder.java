package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListHolder extends SafeParcelBase {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new IntListCreator(24);
    public final int kind;
    public List items;

    public ItemListHolder(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 is kind, written as a 4-byte int, and field 2 is the list. The header is
        // finished last, so its size covers both fields.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
