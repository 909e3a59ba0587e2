package unnamed;

import android.os.Parcelable;

/** What an intent asks the app to do next (parcelable). */
public abstract class NextActionInfo implements Parcelable {
}
