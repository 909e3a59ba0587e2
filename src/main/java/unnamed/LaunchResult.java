package unnamed;

import android.os.Parcelable;

/** The result of a launched flow (parcelable). */
public abstract class LaunchResult implements Parcelable {
}
