/*
 * Adds nothing to ApiFailure; it marks the failure kind and passes all six values straight
 * through.
 */
package unnamed;

// The API answered with JSON that could not be read.
public final class JsonFailure extends ApiFailure {
    public JsonFailure(int statusCode, int category, String requestId, String code, String message, Throwable cause) {
        super(statusCode, category, requestId, code, message, cause);
    }
}
