/*
 * Holds a client secret and return URL as immutable fields, with no validation of either value.
 */
package unnamed;

/** A checkout the payment sheet works on: its client secret and return URL. */
public final class CheckoutSession {
    public final String clientSecret;
    public final String returnUrl;

    public CheckoutSession(String clientSecret, String returnUrl) {
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
    }
}
