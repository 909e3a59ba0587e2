/*
 * A selection event carrying one saved payment method. The constructor rejects null through
 * getClass, and equality, hashing and the string form all depend on that single value.
 */
package unnamed;

public final class SavedPaymentMethodSelected implements SelectionEvent {
    public final PaymentMethodInfo savedPaymentMethod;

    public SavedPaymentMethodSelected(PaymentMethodInfo savedPaymentMethod) {
        savedPaymentMethod.getClass();
        this.savedPaymentMethod = savedPaymentMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedPaymentMethodSelected)) return false;
        SavedPaymentMethodSelected x = (SavedPaymentMethodSelected) other;
        if (!Equality.areEqual(savedPaymentMethod, x.savedPaymentMethod)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the payment method's own hash, matching equals, which compares only this field.
        return savedPaymentMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedPaymentMethodSelected(savedPaymentMethod=" + savedPaymentMethod + ")";
    }
}
