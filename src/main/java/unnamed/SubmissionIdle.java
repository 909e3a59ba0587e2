/*
 * One shared instance stands for the idle status and holds no state.
 */
package unnamed;

/** No submission has started. */
public final class SubmissionIdle implements SubmissionStatus {
    public static final SubmissionIdle INSTANCE = new SubmissionIdle();
}
