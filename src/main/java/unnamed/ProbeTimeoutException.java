/*
 * An unchecked exception with a fixed message, so callers need not declare it.
 */
package unnamed;

/**
 * A node probe ran out of its time limit before it finished.
 */
public final class ProbeTimeoutException extends RuntimeException {
    public ProbeTimeoutException() {
        super("Probe timed out");
    }
}
