/*
 * A payment sheet destination that shows saved payment methods for the current selection; two
 * destinations are equal when their selections are equal.
 */
package unnamed;

public final class ShowSavedPaymentMethods implements PaymentSheetDestination {
    public final SavedMethodsSelection paymentSelection;

    public ShowSavedPaymentMethods(SavedMethodsSelection paymentSelection) {
        // A null selection fails here, so paymentSelection is never null and hashCode can call it
        // without a check.
        paymentSelection.getClass();
        this.paymentSelection = paymentSelection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSavedPaymentMethods)) {
            return false;
        }
        ShowSavedPaymentMethods payment = (ShowSavedPaymentMethods) other;
        return Equality.areEqual(paymentSelection, payment.paymentSelection);
    }

    @Override
    public final int hashCode() {
        return paymentSelection.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSavedPaymentMethods(paymentSelection=" + paymentSelection + ")";
    }
}
