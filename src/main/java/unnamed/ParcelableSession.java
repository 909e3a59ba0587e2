/*
 * Parcelable session whose getters tell what removal, default and card-update actions on saved
 * methods are allowed.
 */
package unnamed;

import android.os.Parcelable;

/** A customer's session as the sheet uses it: what it may do with saved methods (parcelable). */
public abstract class ParcelableSession implements Parcelable {
    public abstract RemovalDescriptionMode getRemovePaymentMethod();

    public abstract boolean getCanRemoveLastPaymentMethod();

    public abstract boolean isCustomerSessionValid();

    public abstract ReusableParcelable getSaveConsent();

    public abstract boolean isPaymentMethodSetAsDefaultEnabled();

    public abstract boolean getCanUpdateCardExpiryAndBillingDetails();
}
