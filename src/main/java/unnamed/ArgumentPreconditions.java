/*
 * A static helper that always throws IllegalArgumentException; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** Precondition failures of arguments. */
public final class ArgumentPreconditions {
    private ArgumentPreconditions() {
    }

    /** Fails a precondition with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
