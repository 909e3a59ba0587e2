/*
 * A Parcelable value that can also report a text label.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableLabel extends Parcelable {

    String getLabel();
}
