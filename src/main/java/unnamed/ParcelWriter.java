/*
 * Static helpers that write nullable parcelables and binders into a parcel in the layout a remote
 * reader expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes call arguments into a parcel the way a remote interface reads them. */
public final class ParcelWriter {
    // A presence flag (1 or 0), then the parcelable itself.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags of 0 are passed, so no write-return-value behaviour is requested.
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        // Writes the binder object itself, which the receiver reads back with readStrongBinder.
        parcel.writeStrongBinder(binder);
    }
}
