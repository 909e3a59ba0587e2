/*
 * Wraps the outcome once the submission ends; the outcome cannot change afterwards.
 */
package unnamed;

/** A submission has finished with its outcome. */
public final class SubmissionFinished implements SubmissionStatus {
    public final SubmissionOutcome outcome;

    public SubmissionFinished(SubmissionOutcome outcome) {
        this.outcome = outcome;
    }
}
