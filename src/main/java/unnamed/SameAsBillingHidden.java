/*
 * A stateless marker whose only instance is a, since the constructor is private.
 */
package unnamed;

/** The same-as-billing checkbox is hidden. */
public final class SameAsBillingHidden {
    public static final SameAsBillingHidden a = new SameAsBillingHidden();

    private SameAsBillingHidden() {
    }
}
