/*
 * A minimal job view that exposes only the running check.
 */
package unnamed;

/** A job; b tells whether it is still running. */
public interface RunningJob {
    boolean b();
}
