/*
 * One shared instance stands for success and holds no state.
 */
package unnamed;

/** The submission succeeded. */
public final class SubmissionSucceeded implements SubmissionOutcome {
    public static final SubmissionSucceeded INSTANCE = new SubmissionSucceeded();
}
