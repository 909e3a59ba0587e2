/*
 * Static helpers over the value-or-FailureResult convention: one extracts the failure's cause, the
 * other rethrows it.
 */
package unnamed;

/** Helpers for results that are either a value or a FailureResult. */
public final class Results {
    private Results() {
    }

    /** The failure's throwable, or null for a value. */
    public static Throwable exceptionOf(Object outcome) {
        // Any outcome that is not a FailureResult, null included, gives null, because instanceof
        // is false for null.
        return outcome instanceof FailureResult ? ((FailureResult) outcome).cause : null;
    }

    /** Throws the failure of a resumed step (kotlin's throwOnFailure); a value passes. */
    public static void checkResult(Object outcome) {
        Coroutines.throwOnFailure(outcome);
    }
}
