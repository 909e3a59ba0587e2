package unnamed;

/** Failure helpers of the generated code: each throws the exception its name gives. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A state the caller cannot go on from, such as a closed tunnel: throws IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A step on a closed object: throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
