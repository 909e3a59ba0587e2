/*
 * Builds an API error exception in which each set bit of defaultsMask swaps its argument for null
 * or zero; getType always reports "apiError".
 */
package unnamed;

public final class ApiException extends StripeException {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ApiException(int statusCode, int defaultsMask, ErrorBody error, String requestId, String message, Throwable cause) {
        super((defaultsMask & 1) != 0 ? null : error,
                (defaultsMask & 2) != 0 ? null : requestId,
                (defaultsMask & 4) != 0 ? 0 : statusCode,
                (defaultsMask & 16) != 0 ? null : cause,
                (defaultsMask & 8) != 0 ? ((defaultsMask & 1) == 0 && error != null ? error.message : null) : message);
    }

    @Override
    public final String getType() {
        return "apiError";
    }
}
