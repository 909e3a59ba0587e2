/*
 * Singleton parcelable marker for the unsupported device-support state. Every instance is equal
 * and hashes to one fixed value, toString gives its name, and writeToParcel writes just the int 1.
 * CREATOR comes from IntListCreator with argument 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnsupportedDevice implements DeviceSupport {
    public static final UnsupportedDevice INSTANCE;
    public static final Parcelable.Creator<UnsupportedDevice> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnsupportedDevice;
    }

    @Override
    public final int hashCode() {
        return 457716792;
    }

    @Override
    public final String toString() {
        return "UnsupportedDevice";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    static {
        INSTANCE = new UnsupportedDevice();
        CREATOR = new IntListCreator(8);
    }
}
