/*
 * An immutable holder of a chosen payment method, its details object and the CVC and phone entered
 * with it; all four are fixed at construction.
 */
package unnamed;

// The payment method selected in Link, with its details and the CVC and phone given for it.
public final class SelectedPaymentMethod {
    public final PaymentMethodInfo paymentMethod;
    public final Object details;
    public final String cvc;
    public final String phone;

    public SelectedPaymentMethod(PaymentMethodInfo paymentMethod, Object details, String cvc, String phone) {
        this.paymentMethod = paymentMethod;
        this.details = details;
        this.cvc = cvc;
        this.phone = phone;
    }
}
