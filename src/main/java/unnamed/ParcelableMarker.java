/*
 * Abstract Parcelable base with an empty constructor; subclasses supply all of the parceling.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableMarker  implements Parcelable {
    public ParcelableMarker() {
    }
}
