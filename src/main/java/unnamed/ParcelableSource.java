/*
 * A Parcelable type that can also produce a SourceInfo through createInfo.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableSource extends Parcelable {
    SourceInfo createInfo();
}
