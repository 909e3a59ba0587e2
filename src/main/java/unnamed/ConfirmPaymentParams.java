/*
 * Holds both alternatives side by side; which one applies is left to the reader, and neither is
 * checked for null here.
 */
package unnamed;

/**
 * What a payment confirmation sends: the payment method to create, or the stored one it uses.
 */
public final class ConfirmPaymentParams {
    public final PaymentMethodParams createParams;
    public final PaymentMethodInfo paymentMethod;

    public ConfirmPaymentParams(PaymentMethodParams createParams, PaymentMethodInfo paymentMethod) {
        this.createParams = createParams;
        this.paymentMethod = paymentMethod;
    }
}
