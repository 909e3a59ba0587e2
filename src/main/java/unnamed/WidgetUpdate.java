package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class WidgetUpdate extends ParcelableBase {

    public String[] keys;
    public int[] ids;
    public RemoteViews remoteViews;
    public byte[] data;

    public static final Parcelable.Creator<WidgetUpdate> CREATOR = new WidgetCreator(20);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with ids 1 to 4 inside one header. CREATOR must read the same ids
        // back.
        int index = Kinds.beginHeader(parcel, 20293);
        Kinds.writeStringArray(parcel, 1, keys);
        Kinds.writeIntArray(parcel, 2, ids);
        Kinds.writeParcelable(parcel, 3, remoteViews, i);
        Kinds.writeByteArray(parcel, 4, data);
        Kinds.endHeader(parcel, index);
    }
}
