package unnamed;

/** Failures of argument and state checks. */
public final class Logger2 {
    private Logger2() {
    }

    // A required value was missing.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalStateException(message);
    }

    // A require(...) check failed.
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    // Failed checks (check/error: state; require: argument).
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportRequirementFailure(String message) {
        throw new IllegalArgumentException(message);
    }
}
