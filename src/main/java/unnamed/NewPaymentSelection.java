/*
 * Wraps a PaymentSelectionBase and forwards the create params, option params and extras to it.
 * Equality, hash and string form depend only on the wrapped selection.
 */
package unnamed;

public final class NewPaymentSelection implements PaymentSelection {
    public final PaymentSelectionBase paymentSelection;

    public NewPaymentSelection(PaymentSelectionBase selection) {
        // getClass on the argument throws for null, so the wrapped field is never null.
        selection.getClass();
        this.paymentSelection = selection;
    }

    @Override
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return paymentSelection.getPaymentMethodCreateParams();
    }

    @Override
    public SelectableOption getSelection() {
        return paymentSelection;
    }

    @Override
    public PaymentMethodOptionsParams getPaymentMethodOptionsParams() {
        return paymentSelection.getPaymentMethodOptionsParams();
    }

    @Override
    public PaymentMethodExtras getPaymentMethodExtras() {
        return paymentSelection.getPaymentMethodExtras();
    }

    @Override
    public String getSelectionType() {
        // The type is returned only for saved, reused or wallet selections; for any other type
        // Checks.fail runs, and null is returned if it comes back.
        if (!(paymentSelection instanceof SavedPaymentSelection) && !(paymentSelection instanceof ReusedPaymentSelection) && !(paymentSelection instanceof GooglePaySelection)) {
            Checks.fail();
            return null;
        }
        return paymentSelection.getPaymentMethodCreateParams().type;
    }

    @Override
    public String getType() {
        // Unlike getSelectionType, this returns the create-params type for every wrapped
        // selection.
        return paymentSelection.getPaymentMethodCreateParams().type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPaymentSelection)) {
            return false;
        }
        NewPaymentSelection newPaymentSelection = (NewPaymentSelection) obj;
        // Equality rests only on the wrapped selection, which matches hashCode.
        if (!Equality.areEqual(paymentSelection, newPaymentSelection.paymentSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return paymentSelection.hashCode();
    }

    @Override
    public String toString() {
        return "New(paymentSelection=" + paymentSelection + ")";
    }
}
