/*
 * Carries a payment request under the CardCallback type and adds no methods.
 */
package unnamed;

/**
 * The card scan offered when scanning is available for the payment request.
 */
public final class DefaultCardCallback implements CardCallback {
    public final PaymentRequest request;

    public DefaultCardCallback(PaymentRequest request) {
        this.request = request;
    }
}
