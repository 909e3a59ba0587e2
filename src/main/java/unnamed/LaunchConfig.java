/*
 * Holds the checkout session a payment flow starts with, as an untyped reference.
 */
package unnamed;

/** What a payment flow is launched for: its checkout session. */
public final class LaunchConfig {
    public final Object session;

    public LaunchConfig(Object session) {
        this.session = session;
    }
}
