package unnamed;

import android.os.Parcelable;

/**
 * Parcelable value that also exposes a string identifier through getId.
 */
public interface IdentifiableParcelable extends Parcelable {
    String getId();
}
