/*
 * Immutable record of a failure message and an optional cause.
 */
package unnamed;

public final class DetachFailure {
    public final String message;
    public final Throwable exception;

    /**
     * message must be non-null because getClass() throws; exception may be null.
     */
    public DetachFailure(String message, Throwable exception) {
        message.getClass();
        this.message = message;
        // Stored as given; null means no cause was supplied.
        this.exception = exception;
    }
}
