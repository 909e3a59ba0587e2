/*
 * Wraps one Mode value fixed at construction; the enum offers three modes: payment, deferred and
 * setup.
 */
package unnamed;

// Where the intent of a redirect comes from, which decides how its return is handled.
public final class IntentSource {
    public final Mode mode;

    /** Intent kinds: a payment or setup intent is refreshed; a deferred one is finished by URL. */
    public enum Mode {
        PAYMENT_INTENT,
        DEFERRED_INTENT,
        SETUP_INTENT
    }

    public IntentSource(Mode mode) {
        this.mode = mode;
    }
}
