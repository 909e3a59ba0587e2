/*
 * Parcelable base whose subclasses must return their confirmation params.
 */
package unnamed;

import android.os.Parcelable;

/** A confirmation result carrying the params it was made with (parcelable). */
public abstract class ParamsResult implements Parcelable {
    public abstract ConfirmationParams getParams();
}
