/*
 * A checked exception carrying a message and the underlying cause.
 */
package unnamed;

// A failure that no retry can fix.
public final class UnrecoverableException extends Exception {
    public UnrecoverableException(String message, Throwable cause) {
        super(message, cause);
    }
}
