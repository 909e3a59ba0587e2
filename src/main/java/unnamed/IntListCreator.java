/*
 * Ignores kind entirely. Every parcel yields the UnsupportedDevice singleton after one int is
 * consumed, and newArray always makes UnsupportedDevice arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator chosen by kind; kind 8 reads the single marker int of UnsupportedDevice. */
public final class IntListCreator implements Parcelable.Creator {
    public final int kind;

    public IntListCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The int is read only to move the parcel past it.
        parcel.readInt();
        return UnsupportedDevice.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new UnsupportedDevice[size];
    }
}
