package unnamed;

import android.os.Parcelable;

/** A value of analytics metadata: a string, a boolean, or nested values (parcelable). */
public interface MetadataValue extends Parcelable {
}
