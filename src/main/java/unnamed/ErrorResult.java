package unnamed;

/**
 * A failure with the message to show. As a field validation result it carries a string
 * resource and its format arguments; as a confirmation outcome the cause, the message and its
 * kind.
 */
public final class ErrorResult implements ConfirmOutcome {
    public final int messageRes;
    public final Object[] formatArgs;
    public final Throwable cause;
    public final Object message;
    public final Object kind;

    public ErrorResult(int messageRes, Object[] formatArgs) {
        this.messageRes = messageRes;
        this.formatArgs = formatArgs;
        this.cause = null;
        this.message = null;
        this.kind = null;
    }

    public ErrorResult(Throwable cause, Object message, Object kind) {
        this.messageRes = 0;
        this.formatArgs = null;
        this.cause = cause;
        this.message = message;
        this.kind = kind;
    }
}
