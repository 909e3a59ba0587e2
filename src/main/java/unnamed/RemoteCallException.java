/*
 * Unchecked, so it needs no throws clauses; message goes to RuntimeException, while code and
 * details stay as given.
 */
package unnamed;

/**
 * An error envelope received in answer to a method call: its code, message and details.
 */
public final class RemoteCallException extends RuntimeException {
    public final String code;
    public final Object details;

    public RemoteCallException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
