/*
 * One method that cancels work, with a CancellationException carrying the cause.
 */
package unnamed;

/** A job under its short name: work that can be cancelled. */
public interface CancellableJob {
    void cancel(java.util.concurrent.CancellationException cause);
}
