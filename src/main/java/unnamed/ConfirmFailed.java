/*
 * An immutable record of a failed confirmation; its fields are set once, and the constructor does
 * not reject null for any of them.
 */
package unnamed;

// A confirmation that failed: the cause, the message to show, and the failure type.
public final class ConfirmFailed {
    public final Throwable cause;
    public final Object message;
    public final Object type;

    public ConfirmFailed(Throwable cause, Object message, Object type) {
        this.cause = cause;
        this.message = message;
        this.type = type;
    }
}
