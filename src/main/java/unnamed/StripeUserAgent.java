/*
 * Holds one constant string in field a; the private constructor stops instances.
 */
package unnamed;

// The name a web view's requests are tagged with.
public final class StripeUserAgent {
    public static final String a = "Stripe/v1 AndroidBindings";

    private StripeUserAgent() {
    }
}
