/*
 * Stateless singleton for one classification outcome; the private constructor keeps INSTANCE
 * unique, and toString gives "EmptySecret".
 */
package unnamed;

/** How a customer session secret was classified: The customer session secret is blank. */
public final class EmptySecret {
    public static final EmptySecret INSTANCE = new EmptySecret();

    private EmptySecret() {
    }

    @Override
    public String toString() {
        return "EmptySecret";
    }
}
