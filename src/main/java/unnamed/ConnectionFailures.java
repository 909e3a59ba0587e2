/*
 * Turns an IOException from a request into an ApiConnectionFailure. The failure carries a readable
 * message, the kind from ConnectionFailure.of, and the exception as its cause.
 */
package unnamed;

import java.io.IOException;

// API connection failures.
public final class ConnectionFailures {
    private ConnectionFailures() {
    }

    // A failed connection as an API failure; url names the endpoint (null: the API).
    public static ApiFailure fromIOException(IOException e, String url) {
        // A null url falls back to a fixed name, so the message never reads "null".
        String where = url != null ? url : "Stripe";
        return new ApiConnectionFailure(ConnectionFailure.of(e), "IOException during API request to " + where + ": " + e.getMessage()
                + ". Please check your internet connection and try again.", e);
    }

    // The API failure of a connection that did not work.
    public static final class ApiConnectionFailure extends ApiFailure {
        /**
         * The classified failure, so callers can branch on it without inspecting the cause.
         */
        public final ConnectionFailure kind;

        public ApiConnectionFailure(ConnectionFailure kind, String message, Throwable cause) {
            // Only the message and cause are supplied here; the other ApiFailure arguments are
            // passed as zero or null.
            super(0, 0, null, null, message, cause);
            this.kind = kind;
        }
    }
}
