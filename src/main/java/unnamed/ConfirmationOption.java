package unnamed;

import android.os.Parcelable;

/** How a payment is confirmed (a saved method, a new one, a wallet), parcelable. */
public interface ConfirmationOption extends Parcelable {
}
