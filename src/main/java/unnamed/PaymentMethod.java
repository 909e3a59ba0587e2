package unnamed;

import android.os.Parcelable;

/** A payment method choice (parcelable): a wallet, a saved method or a new one. */
public abstract class PaymentMethod implements Parcelable {
}
