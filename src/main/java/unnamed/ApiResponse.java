/*
 * Immutable HTTP response value. isOk() treats exactly 200 as success, so other 2xx codes such as
 * 201 or 204 count as not ok.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** An HTTP response of the payment API: status code, body text and headers. */
public final class ApiResponse {
    public final int code;
    public final String body;
    public final Map<String, List<String>> headers;

    public ApiResponse(int code, String body, Map<String, List<String>> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public final boolean isOk() {
        return this.code == 200;
    }
}
