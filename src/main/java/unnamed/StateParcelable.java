/*
 * Marks state types that can be written to an Android Parcel.
 */
package unnamed;

import android.os.Parcelable;

public interface StateParcelable extends Parcelable {
}
