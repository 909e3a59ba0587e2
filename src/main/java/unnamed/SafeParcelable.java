package unnamed;

import android.os.Parcelable;

/**
 * Parcelable type that adds only the null-string placeholder constant.
 */
public interface SafeParcelable extends Parcelable {

  /** Marker string standing in for a null string. */
  public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
