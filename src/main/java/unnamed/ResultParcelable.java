package unnamed;

import android.os.Parcelable;

/**
 * A Parcelable that also exposes a ResultState through getState.
 */
public abstract class ResultParcelable implements Parcelable {
    public abstract ResultState getState();
}
