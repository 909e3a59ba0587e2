/*
 * Static helpers for rebuilding parcelables from raw marshalled bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcel helpers.
public final class ParcelUtils {
    private ParcelUtils() {
    }

    // Rebuilds a parcelable from its marshalled bytes with its creator.
    public static Object unmarshall(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in finally even if the creator throws, so it is never
            // returned to the caller.
            parcel.recycle();
        }
    }
}
