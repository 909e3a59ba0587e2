package unnamed;

import android.os.Parcelable;

/** Something drawn for a payment method (an icon), parcelable. */
public interface Displayable extends Parcelable {
}
