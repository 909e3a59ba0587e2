/*
 * Writes its byte array into a Parcel as field 2 inside a safe-parcel object header; the matching
 * Creator is a CreatorSwitch built with 24.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BytesParcelable> CREATOR = new CreatorSwitch(24);

    public byte[] data;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null array writes nothing for field 2 instead of writing a null
        // marker.
        SafeParcelWriter.writeByteArray(out, 2, data, false);
        // finishObjectHeader needs the start position that beginObjectHeader returned so it can
        // fill in the object's total length.
        SafeParcelWriter.finishObjectHeader(out, pos);
    }

}
