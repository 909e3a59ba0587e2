/*
 * onUnhandled never returns normally; it throws the exact instance it receives.
 */
package unnamed;

/** Raises a failure the caller cannot go on from. */
public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    public static void onUnhandled(RuntimeException failure) {
        throw failure;
    }
}
