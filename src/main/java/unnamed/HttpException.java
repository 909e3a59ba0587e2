/*
 * Carries an HTTP status, held in both status and statusCode, along with an optional Retry-After
 * value and a code. The message is "HTTP " and the status, followed by the code when there is one.
 */
package unnamed;


/**
 * A control-server answer other than 200: its HTTP status, the Retry-After seconds when given
 * and the server's allow-listed error code (null when none). Also thrown for an unsuccessful
 * plain HTTP post, where only the message is known (status 0).
 */
public final class HttpException extends RuntimeException {
    public final int status;
    public final int statusCode;
    public final Integer retryAfter;
    public final String code;

    public HttpException(int status, Integer retryAfter, String code) {
        super("HTTP " + status + (code != null ? " " + code : ""));
        this.status = status;
        this.statusCode = status;
        this.retryAfter = retryAfter;
        this.code = code;
    }

    // Mask bit 4 leaves the code out.
    public HttpException(int status, Integer retryAfter, int mask) {
        // When mask has bit 2 set, retryAfter is dropped to null, and the code is always null
        // here. For example, mask 2 with status 503 gives message "HTTP 503" and no retry value.
        this(status, (mask & 2) != 0 ? null : retryAfter, (String) null);
    }

    /**
     * Status 0 marks an exception with no HTTP answer. The message and cause are kept as given.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
        this.status = 0;
        this.statusCode = 0;
        this.retryAfter = null;
        this.code = null;
    }
}
