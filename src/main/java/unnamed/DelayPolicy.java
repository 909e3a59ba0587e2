/*
 * Parcelable delay settings: a delay in milliseconds and whether it repeats.
 */
package unnamed;

import android.os.Parcelable;

// A retry delay that can be parcelled.
public interface DelayPolicy extends Parcelable {
    long getDelayMillis();

    boolean isRepeatable();
}
