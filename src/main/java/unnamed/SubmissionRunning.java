/*
 * One shared instance stands for the running status and holds no state.
 */
package unnamed;

/** A submission is in progress. */
public final class SubmissionRunning implements SubmissionStatus {
    public static final SubmissionRunning INSTANCE = new SubmissionRunning();
}
