/*
 * A Parcelable feature state; DISABLED is the shared disabled value.
 */
package unnamed;

import android.os.Parcelable;

/** Whether a launch feature is enabled (parcelable). */
public interface FeatureState extends Parcelable {
    FeatureState DISABLED = DisabledState.DISABLED;
}
