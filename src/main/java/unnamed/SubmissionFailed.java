/*
 * An immutable failed outcome; its error is set once by the constructor.
 */
package unnamed;

/** The submission failed; error is the message to show. */
public final class SubmissionFailed implements SubmissionOutcome {
    public final ErrorMessage error;

    public SubmissionFailed(ErrorMessage error) {
        this.error = error;
    }
}
