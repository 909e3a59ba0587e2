/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The state of a screen before anything is loaded. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
