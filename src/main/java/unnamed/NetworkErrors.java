/*
 * Sorts failed control-server calls into ones a retry may fix and ones it will not, and counts
 * every other exception type as final.
 */
package unnamed;

import java.io.IOException;

// Which failures of a control-server call are worth another attempt.
public final class NetworkErrors {
    private NetworkErrors() {
    }

    // A transport failure (no answer at all), or an answer saying the server is busy or failing:
    // 408, 429 and every 5xx. Other HTTP answers would be the same on the next attempt.
    public static boolean isRetryable(Exception e) {
        if (e instanceof HttpException) {
            int status = ((HttpException) e).statusCode;
            // For example, 503 and 429 return true, while 404 and 401 return false.
            return status == 408 || status == 429 || status >= 500;
        }
        return e instanceof IOException;
    }
}
