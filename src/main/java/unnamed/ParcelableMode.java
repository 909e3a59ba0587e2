package unnamed;

import android.os.Parcelable;

/** A parcelable mode of a launcher. */
public interface ParcelableMode extends Parcelable {
}
