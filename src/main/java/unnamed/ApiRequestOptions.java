/*
 * Immutable pair of key and account. Neither string is checked or changed here, so callers own any
 * validation.
 */
package unnamed;

/**
 * Request options of the payment API: the publishable key and the connected account (null
 * when none).
 */
public final class ApiRequestOptions {
    public final String apiKey;
    public final String stripeAccount;

    public ApiRequestOptions(String apiKey, String stripeAccount) {
        this.apiKey = apiKey;
        this.stripeAccount = stripeAccount;
    }
}
