package unnamed;

public final class FailResult implements OperationResult {
    public final Throwable cause;
    public final ErrorMessage message;
    public final ErrorType errorType;

    public FailResult(Throwable cause, ErrorMessage message, ErrorType errorType) {
        // message must be non-null.
        message.getClass();
        this.cause = cause;
        this.message = message;
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailResult) {
                FailResult fail = (FailResult) other;
                // equals and hashCode dereference cause, message and errorType, so all three are
                // expected to be non-null.
                if (this.cause.equals(fail.cause) && Equality.areEqual(this.message, fail.message) && this.errorType.equals(fail.errorType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (cause.hashCode() * 31 + message.hashCode()) * 31 + errorType.hashCode().
        return this.errorType.hashCode() + ((this.message.hashCode() + (this.cause.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Fail(cause=" + this.cause + ", message=" + this.message + ", errorType=" + this.errorType + ")";
    }
}
