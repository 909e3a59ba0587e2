/*
 * An immutable carrier of what a confirm call needs: the client secret, the intent it belongs to
 * and the confirmation params, held as given with no checks.
 */
package unnamed;

/** A request to confirm a payment intent with the params chosen on the sheet. */
public final class PaymentIntentRequest implements ConfirmRequest {
    public final String clientSecret;
    public final PaymentIntentSource intent;
    public final ConfirmationParams params;

    public PaymentIntentRequest(String clientSecret, PaymentIntentSource intent, ConfirmationParams params) {
        this.clientSecret = clientSecret;
        this.intent = intent;
        this.params = params;
    }
}
