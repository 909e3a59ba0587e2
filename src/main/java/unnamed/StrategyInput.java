/*
 * Immutable pair of client secret and return URL, both public final fields set once in the
 * constructor.
 */
package unnamed;

/** The input of a confirmation strategy: the intent's client secret and the return URL. */
public final class StrategyInput {
    public final String clientSecret;
    public final String returnUrl;

    public StrategyInput(String clientSecret, String returnUrl) {
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
    }
}
