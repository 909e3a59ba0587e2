/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

// Listens for resets.
public final class ResetListener {
    public static final ResetListener INSTANCE = new ResetListener();

    private ResetListener() {
    }
}
