/*
 * Joins method, URL and status code; e.g. "GET", "/v1/x" and 200 give "GET /v1/x -> 200".
 */
package unnamed;

/** Log lines of payment API requests. */
public final class RequestLogFormat {
    private RequestLogFormat() {
    }

    public static String describe(ApiResponse response, ApiRequest request) {
        return request.method + " " + request.url + " -> " + response.code;
    }
}
