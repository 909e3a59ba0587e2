/*
 * Adds nothing to ApiFailure; all six arguments go straight to the parent constructor.
 */
package unnamed;

// A request the API refused as invalid.
public final class InvalidRequestFailure extends ApiFailure {
    public InvalidRequestFailure(int statusCode, int category, String requestId, String code, String message, Throwable cause) {
        super(statusCode, category, requestId, code, message, cause);
    }
}
