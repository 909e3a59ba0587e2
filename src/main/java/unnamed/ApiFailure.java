/*
 * Abstract checked exception carrying an HTTP status, a category, the request id and an error
 * code. fields() flattens these, together with the message, into an insertion-ordered map for
 * analytics.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A failure of the payment API (the SDK's base exception): status, category, request id and error code. */
public abstract class ApiFailure extends Exception {
    // A status code that was not set.
    public static final int UNSET = 0;
    public final int statusCode;
    public final int category;
    public final String requestId;
    public final String code;

    protected ApiFailure(int statusCode, int category, String requestId, String code, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.category = category;
        this.requestId = requestId;
        this.code = code;
    }

    /** The failure as analytics fields. */
    public final Map fields() {
        LinkedHashMap map = new LinkedHashMap();
        // The runtime subclass's simple name, so each concrete failure reports itself under its
        // own class name.
        map.put("analytics_value", getClass().getSimpleName());
        // Status is always present, as text, so an unset status gives "0".
        map.put("status_code", String.valueOf(this.statusCode));
        // A null request id, code or message is left out rather than stored as null, so readers
        // must treat those keys as optional.
        if (this.requestId != null) {
            map.put("request_id", this.requestId);
        }
        if (this.code != null) {
            map.put("error_code", this.code);
        }
        String message = getMessage();
        if (message != null) {
            map.put("error_message", message);
        }
        return map;
    }
}
