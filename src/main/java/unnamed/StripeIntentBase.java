package unnamed;

import android.os.Parcelable;

/** A model parsed from the Stripe API (parcelable). */
public interface StripeIntentBase extends Parcelable {
}
