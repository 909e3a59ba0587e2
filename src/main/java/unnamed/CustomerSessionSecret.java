/*
 * A stateless singleton marker. The private constructor leaves INSTANCE as the only instance, so
 * it can be compared by identity.
 */
package unnamed;

/** How a customer session secret was classified: A valid customer session secret (cuss_). */
public final class CustomerSessionSecret {
    public static final CustomerSessionSecret INSTANCE = new CustomerSessionSecret();

    private CustomerSessionSecret() {
    }

    @Override
    public String toString() {
        return "CustomerSessionSecret";
    }
}
