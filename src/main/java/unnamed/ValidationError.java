/*
 * An IllegalArgumentException that carries a code string. Its message is the cause's message, or
 * the code when there is no cause.
 */
package unnamed;

// A failed check of an input value: its code and the cause.
public final class ValidationError extends IllegalArgumentException {
    public final String code;

    public ValidationError(String code, Throwable cause) {
        // A cause whose own message is null leaves this message null as well.
        super(cause != null ? cause.getMessage() : code, cause);
        this.code = code;
    }
}
