/*
 * Static helper whose illegal always throws IllegalStateException with the given message and never
 * returns normally.
 */
package unnamed;

/** Failures of state preconditions. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegal(String message) {
        throw new IllegalStateException(message);
    }
}
