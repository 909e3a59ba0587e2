/*
 * A payment UI event carrying one stored payment method; equality and hashing depend only on that
 * method.
 */
package unnamed;

public final class ManageSavedPaymentMethodAction implements PaymentUiEvent {

    public final StoredPaymentMethod savedPaymentMethod;

    public ManageSavedPaymentMethodAction(StoredPaymentMethod savedPaymentMethod) {
        // getClass() makes a null method fail here with NullPointerException.
        savedPaymentMethod.getClass();
        this.savedPaymentMethod = savedPaymentMethod;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageSavedPaymentMethodAction)) {
            return false;
        }
        if (Equality.areEqual(this.savedPaymentMethod, ((ManageSavedPaymentMethodAction) obj).savedPaymentMethod)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.savedPaymentMethod.hashCode();
    }

    public final String toString() {
        // The printed label is OnManageOneSavedPaymentMethod, not the class name.
        return "OnManageOneSavedPaymentMethod(savedPaymentMethod=" + this.savedPaymentMethod + ")";
    }
}
