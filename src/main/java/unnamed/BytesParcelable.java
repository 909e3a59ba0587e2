package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BytesParcelable> CREATOR = new CreatorSwitch(24);

    public byte[] data;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only data, as field 2 inside one object header.
        int pos = Kinds.beginObject(out, 20293);
        Kinds.writeBytes(out, 2, data);
        Kinds.finishObject(out, pos);
    }

}
