/*
 * Concrete StripeException subtype. Its constructor hands every argument to the superclass
 * unchanged and adds no state.
 */
package unnamed;

// A request that could not be sent or made (as opposed to an error answer of the API).
public final class ApiClientException extends StripeException {
    public ApiClientException(int statusCode, int defaultsMask, ErrorBody error, String requestId, String message, Throwable cause) {
        super(statusCode, defaultsMask, error, requestId, message, cause);
    }
}
