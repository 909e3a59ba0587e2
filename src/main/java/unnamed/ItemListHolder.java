/*
 * Parcelable holding a kind code and a list, written in the SafeParcel layout under field ids 1
 * and 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListHolder extends ParcelableBase {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new CreatorSwitch(25);
    public final int kind;
    public List items;

    public ItemListHolder(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the header start position so finishObjectHeader can record the total length once
        // both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.kind);
        SafeParcelWriter.writeList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
