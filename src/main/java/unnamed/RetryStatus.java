/*
 * An immutable snapshot of one retry step. phase is a free string, so readers must compare it
 * against the exact phase words.
 */
package unnamed;

// One step of a retried access check: phase "attempting", "waiting" or "finished", the attempt
// number and the seconds until the next try (0 when none).
public final class RetryStatus {
    public final String phase;
    public final int attempt;
    public final int retryInSeconds;

    public RetryStatus(String phase, int attempt, int retryInSeconds) {
        this.phase = phase;
        this.attempt = attempt;
        this.retryInSeconds = retryInSeconds;
    }
}
