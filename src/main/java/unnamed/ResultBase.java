package unnamed;

import android.os.Parcelable;

/** Base of the parcelable results of a challenge or payment step. */
public abstract class ResultBase implements Parcelable {
}
