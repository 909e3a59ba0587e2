package unnamed;

/**
 * Request options of the payment API: the publishable key and the connected account (null
 * when none).
 */
public final class gn2 {
    public final String apiKey;
    public final String stripeAccount;

    public gn2(String apiKey, String stripeAccount) {
        this.apiKey = apiKey;
        this.stripeAccount = stripeAccount;
    }
}
