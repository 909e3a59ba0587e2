/*
 * Empty abstract base that only marks subclasses as Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase2 implements Parcelable {

}
