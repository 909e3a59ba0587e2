/*
 * An immutable pair of the publishable key and the account id a fetch is made with; neither is
 * checked for null.
 */
package unnamed;

/** What a session fetch is for: the publishable key and the account it is made with. */
public final class FetchTarget {
    public final String publishableKey;
    public final String stripeAccountId;

    public FetchTarget(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }
}
