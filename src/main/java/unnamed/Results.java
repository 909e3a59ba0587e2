package unnamed;

/** Helpers for results that are either a value or a FailureResult. */
public final class Results {
    private Results() {
    }

    /** The failure's throwable, or null for a value. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).cause : null;
    }
}
