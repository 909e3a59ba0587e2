/*
 * Requires every checkout result to be parcelable and to report an integer result code.
 */
package unnamed;

import android.os.Parcelable;

/** The result a checkout screen returns: its activity result code and payload. */
public interface CheckoutResult extends Parcelable {
    int getResultCode();
}
