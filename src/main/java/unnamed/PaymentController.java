/*
 * Holds a PaymentRequest in a single final field.
 */
package unnamed;

public final class PaymentController {
    public final PaymentRequest request;

    public PaymentController(PaymentRequest request) {
        this.request = request;
    }
}
