/*
 * Holds a failure's cause, message and error type as an immutable value, with equality, hashing
 * and text form over all three.
 */
package unnamed;

public final class FailResult implements OperationResult {
    public final Throwable cause;
    public final ErrorMessage message;
    public final ErrorType errorType;

    public FailResult(Throwable cause, ErrorMessage message, ErrorType errorType) {
        // getClass makes a null message fail here with NullPointerException. hashCode relies on
        // this, since it calls message.hashCode without a check.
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
                // message is non-null; cause and errorType may be null and are compared null-safely.
                if (Equality.areEqual(this.cause, fail.cause) && Equality.areEqual(this.message, fail.message) && Equality.areEqual(this.errorType, fail.errorType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (cause.hashCode() * 31 + message.hashCode()) * 31 + errorType.hashCode(), with a null cause or errorType hashing as 0.
        return (this.errorType == null ? 0 : this.errorType.hashCode()) + ((this.message.hashCode() + ((this.cause == null ? 0 : this.cause.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // With only a message set, this gives Fail(cause=null, message=<message>, errorType=null).
        return "Fail(cause=" + this.cause + ", message=" + this.message + ", errorType=" + this.errorType + ")";
    }
}
