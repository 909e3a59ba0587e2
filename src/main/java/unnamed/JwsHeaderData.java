/*
 * Parses and holds a JWS protected header. parse decodes the base64url text as UTF-8 JSON,
 * requires alg, reads b64 with a default of true, and keeps the original encoding, so toBase64Url
 * returns it unchanged instead of re-serializing the JSON.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JWS header parsed from its base64url JSON: the algorithm (required) and the b64 flag (whether
 * the payload is base64url encoded; true unless the header says false).
 */
public final class JwsHeaderData {
    public final String algorithm;
    public final boolean base64UrlEncodePayload;
    public final UrlSafeBase64 parsedBase64;

    public JwsHeaderData(String algorithm, boolean base64UrlEncodePayload, UrlSafeBase64 parsedBase64) {
        this.algorithm = algorithm;
        this.base64UrlEncodePayload = base64UrlEncodePayload;
        this.parsedBase64 = parsedBase64;
    }

    public static JwsHeaderData parse(UrlSafeBase64 encoded) throws ParseException {
        JSONObject json;
        try {
            json = new JSONObject(new String(encoded.decode(), StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            throw new ParseException("Invalid JSON: " + e.getMessage(), 0);
        }
        String alg = json.optString("alg", null);
        // Without alg the header is rejected before any object is built.
        if (alg == null) {
            throw new ParseException("Missing \"alg\" in header JSON object", 0);
        }
        return new JwsHeaderData(alg, json.optBoolean("b64", true), encoded);
    }

    /** The header as it was encoded. */
    public UrlSafeBase64 toBase64Url() {
        return parsedBase64;
    }
}
