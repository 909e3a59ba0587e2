/*
 * The central failure for broken runtime invariants; fail always throws, so code after a call to
 * it never runs.
 */
package unnamed;

/** Failures of the composition runtime's own invariants. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
