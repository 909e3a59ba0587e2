/*
 * A parcelable carrier for a widget update. It holds string keys, integer ids, a RemoteViews and
 * raw bytes, and writes them in the safe-parcel format under field ids 1 to 4.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class WidgetUpdate extends ParcelableBase {

    public String[] keys;
    public int[] ids;
    public RemoteViews remoteViews;
    public byte[] data;

    public static final Parcelable.Creator<WidgetUpdate> CREATOR = new CreatorSwitch(20);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader uses this returned position to write the total size, so every field
        // must be written between the two calls. The false arguments omit null fields rather than
        // writing them.
        int index = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, keys, false);
        SafeParcelWriter.writeIntArray(parcel, 2, ids, false);
        SafeParcelWriter.writeParcelable(parcel, 3, remoteViews, i, false);
        SafeParcelWriter.writeByteArray(parcel, 4, data, false);
        SafeParcelWriter.finishObjectHeader(parcel, index);
    }
}
