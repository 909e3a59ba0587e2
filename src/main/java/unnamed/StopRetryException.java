/*
 * Checked exception that carries a message and the underlying cause unchanged to whoever catches
 * it.
 */
package unnamed;

/**
 * A trusted-time failure that must not be retried, whatever its cause.
 */
public final class StopRetryException extends Exception {
    public StopRetryException(String message, Throwable cause) {
        super(message, cause);
    }
}
