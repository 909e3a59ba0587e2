/*
 * Value object naming a removed saved payment method by its type; equals, hashCode and toString
 * use only that type, so instances with the same type are equal.
 */
package unnamed;

public final class RemovedSavedPaymentMethod extends ListFactory {
    public final String paymentMethodType;

    public RemovedSavedPaymentMethod(String paymentMethodType) {
        super();
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test also returns false for null.
        if (!(o instanceof RemovedSavedPaymentMethod)) {
            return false;
        }

        RemovedSavedPaymentMethod that = (RemovedSavedPaymentMethod) o;

        return Equality.areEqual(this.paymentMethodType, that.paymentMethodType);
    }

    @Override
    public final int hashCode() {
        return this.paymentMethodType.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("RemovedSavedPaymentMethod(paymentMethodType=", this.paymentMethodType, ")");
    }
}
