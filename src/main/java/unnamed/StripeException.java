/*
 * The abstract base for failures that carry an error body, a request id and an HTTP status code,
 * with a derived flag for client errors. A masked constructor lets callers substitute defaults for
 * any argument. Equality uses body, request id, status and message. toString puts a request-id
 * line before the standard exception text when an id is present.
 */
package unnamed;

import java.util.Objects;

public abstract class StripeException extends Exception {
    public static final int DEFAULT_CODE = 0;
    public final ErrorBody error;
    public final String requestId;
    public final int statusCode;
    public final boolean clientError;

    public StripeException(ErrorBody error, String requestId, int statusCode, Throwable cause, String message) {
        super(message, cause);
        this.error = error;
        this.requestId = requestId;
        this.statusCode = statusCode;
        // Example: status 404 gives true, while 500 or the default 0 gives false.
        this.clientError = 400 <= statusCode && statusCode < 500;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public StripeException(int statusCode, int defaults, ErrorBody error, String requestId, String message, Throwable cause) {
        // Example: mask 7 nulls the error body and request id and sets the status to 0, keeping
        // the cause and message. Bit 0x10 replaces the message with the (possibly nulled) error
        // body's message, or null when there is no body.
        this((defaults & 1) != 0 ? null : error, (defaults & 2) != 0 ? null : requestId, (defaults & 4) != 0 ? 0 : statusCode,
                (defaults & 8) != 0 ? null : cause,
                (defaults & 0x10) != 0 ? ((defaults & 1) != 0 ? null : error) != null ? ((defaults & 1) != 0 ? null : error).message : null : message);
    }

    /**
     * Not final, so a subclass can report its own type.
     */
    public String getType() {
        return "stripeException";
    }

    @Override
    public boolean equals(Object obj) {
        // The cause is not compared. clientError needs no check because it follows from the status
        // code.
        return
                obj == this ||
                        (
                                obj instanceof StripeException &&
                                        Equality.areEqual(this.error, ((StripeException) obj).error) &&
                                        Equality.areEqual(this.requestId, ((StripeException) obj).requestId) &&
                                        this.statusCode == ((StripeException) obj).statusCode &&
                                        Equality.areEqual(this.getMessage(), ((StripeException) obj).getMessage())
                        )
        ;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal exceptions hash equally.
        return Objects.hash(this.error, this.requestId, this.statusCode, this.getMessage());
    }

    @Override
    public String toString() {
        // When the request id is null, its entry is dropped and the result is only
        // super.toString(). Otherwise the output is "Request-id: <id>", a newline, then the
        // standard text.
        return CollectionJoiner.join(kotlin.collections.ArraysKt.filterNotNull(new String[]{
                this.requestId != null ?
                        "Request-id: " + requestId :
                        null,
                        super.toString()
        }), "\n", null, null, null, 62);
    }

    // Any failure as a Stripe exception: a Stripe exception stays itself, anything else becomes
    // an API error carrying its message (mask 7: no error body, request id or status).
    public static StripeException wrapThrowable(Throwable e) {
        if (e instanceof StripeException) {
            return (StripeException) e;
        }
        return new ApiException(0, 7, null, null, e.getMessage(), e);
    }
}
