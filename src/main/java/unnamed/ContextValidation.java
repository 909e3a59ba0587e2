/*
 * Rejects a missing work context by throwing IllegalArgumentException before the context is used.
 */
package unnamed;

/** Checks of work contexts. */
public final class ContextValidation {
    private ContextValidation() {
    }

    public static void check(ExecutionContext context) {
        if (context == null) {
            throw new IllegalArgumentException("Work context must not be null");
        }
    }
}
