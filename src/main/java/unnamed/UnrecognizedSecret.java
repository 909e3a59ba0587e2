/*
 * One shared instance stands for this classification and prints its class name.
 */
package unnamed;

/** How a customer session secret was classified: The customer session secret has no cuss_ prefix. */
public final class UnrecognizedSecret {
    public static final UnrecognizedSecret INSTANCE = new UnrecognizedSecret();

    private UnrecognizedSecret() {
    }

    @Override
    public String toString() {
        return "UnrecognizedSecret";
    }
}
