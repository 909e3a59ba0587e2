/*
 * Parcelable callbacks for selecting a card brand or a saved payment method, each returning a
 * boolean.
 */
package unnamed;

import android.os.Parcelable;

public interface WalletAction extends Parcelable {
    boolean onCardSelected(CardBrandKind brand);

    boolean onSavedCardSelected(PaymentMethodInfo paymentMethod);
}
