package unnamed;

import android.os.Parcelable;

/** A parcelable analytics metadata value. */
public abstract class BaseParcelable implements Parcelable {
}
