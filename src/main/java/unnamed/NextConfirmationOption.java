package unnamed;

import android.os.Parcelable;

/** The confirmation option a launcher continues with (a parcelable option). */
public interface NextConfirmationOption extends Parcelable {
}
