/*
 * Static guard run on a key before requests. A null key passes silently, while a blank or secret
 * key stops the caller with IllegalArgumentException.
 */
package unnamed;

/** Checks a key given to the SDK before it is used in requests. */
public final class ApiKeyChecks {
    private ApiKeyChecks() {
    }

    /** A given key must not be blank and must not be a secret key. */
    public static void check(String key) {
        if (key == null) {
            return;
        }
        // trim() makes a key of only whitespace count as blank, so "   " is rejected.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request.");
        }
        // The prefix check is case-sensitive: only keys beginning with lowercase sk_ are rejected
        // here.
        if (key.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one.");
        }
    }
}
