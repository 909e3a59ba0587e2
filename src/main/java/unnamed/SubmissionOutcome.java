package unnamed;

/** How a finished submission ended: succeeded or failed with an error. */
public interface SubmissionOutcome {
}
