package unnamed;

/** The status of a submission: idle, running, or finished with an outcome. */
public interface SubmissionStatus {
}
