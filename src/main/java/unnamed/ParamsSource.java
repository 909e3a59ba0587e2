/*
 * Parcelable source of params that converts itself to a map.
 */
package unnamed;

import android.os.Parcelable;

/** Parameters sent to the API, as a map (parcelable). */
public interface ParamsSource extends Parcelable {
    java.util.Map toParamMap();
}
