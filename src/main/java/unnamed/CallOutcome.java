/*
 * Boxes a call outcome and offers a static reader for its failure cause.
 */
package unnamed;

/** The boxed outcome of a call under its shrunk name; a ResultFailure is the failed outcome. */
public final class CallOutcome {
    public final Object value;

    public CallOutcome(Object value) {
        this.value = value;
    }

    // exceptionOrNull: the cause of a failed outcome, null for a value.
    public static Throwable a(Object outcome) {
        // A ResultFailure is read directly and any other outcome goes to Result2.exceptionOrNull,
        // so both forms of failure answer the same call.
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).a : Result2.exceptionOrNull(outcome);
    }
}
