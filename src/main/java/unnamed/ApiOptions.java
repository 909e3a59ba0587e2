/*
 * Immutable value holding the key, a defaults bitmask and an account id exactly as passed.
 */
package unnamed;

/** The key and account API requests are made with; mask bit 2 leaves the base url at its default. */
public final class ApiOptions {
    public final String apiKey;
    public final int mask;
    public final String stripeAccount;

    public ApiOptions(String apiKey, int mask, String stripeAccount) {
        this.apiKey = apiKey;
        this.mask = mask;
        this.stripeAccount = stripeAccount;
    }
}
