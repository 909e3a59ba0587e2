/*
 * Builds request header maps for API calls from client options, an API version and an idempotency
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of an API request made with the given options: the caller's key as a bearer token,
 * the connected account when set, the API version and the idempotency key; postHeaders adds the
 * form body's content type.
 */
public final class HeaderFactory {
    public final ClientConfig options;
    public final String apiVersion;
    public final String idempotencyKey;
    public final Map postHeaders;

    public HeaderFactory(ClientConfig options, String apiVersion, String idempotencyKey) {
        this.options = options;
        this.apiVersion = apiVersion;
        this.idempotencyKey = idempotencyKey;
        LinkedHashMap post = new LinkedHashMap();
        // Built once per factory; the charset name comes from Charsets.encoding.
        post.put("Content-Type", "application/x-www-form-urlencoded; charset=" + Charsets.encoding.name());
        this.postHeaders = post;
    }

    /**
     * Returns a new map on each call, in insertion order: Accept, Accept-Charset, then
     * Authorization and Stripe-Account only when set, then Stripe-Version and Idempotency-Key. A
     * null version or key is stored as a null value, and the content type is never added here.
     */
    public final LinkedHashMap buildHeaders() {
        LinkedHashMap headers = new LinkedHashMap();
        headers.put("Accept", "application/json");
        headers.put("Accept-Charset", Charsets.encoding.name());
        if (this.options.key != null) {
            headers.put("Authorization", "Bearer " + this.options.key);
        }
        if (this.options.accountId != null) {
            headers.put("Stripe-Account", this.options.accountId);
        }
        headers.put("Stripe-Version", this.apiVersion);
        headers.put("Idempotency-Key", this.idempotencyKey);
        return headers;
    }
}
