/*
 * Parcelable base whose subclasses convert themselves to IntentData and BillingState.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
    public abstract IntentData toIntentData();
    public abstract BillingState toBillingState();
}
