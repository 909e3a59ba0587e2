/*
 * Base for the ways a sheet is initialized; describeContents is fixed at 0, so no subclass reports
 * file descriptors.
 */
package unnamed;

import android.os.Parcelable;

/** How a sheet is initialized: a payment intent, a setup intent, deferred, or a checkout session. */
public abstract class SetupParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
