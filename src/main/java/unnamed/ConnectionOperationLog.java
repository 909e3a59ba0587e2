/*
 * Keeps a bounded JSON log of connection API calls, held as a string. recordOperation turns one
 * HTTP response into an entry and appends it, and pruneRecentEntries filters and normalizes stored
 * entries. A path that is not one of the five connection operations returns the existing log
 * pruned but otherwise unchanged. The log is parsed again from text on every call, so the caller
 * must keep the returned string and pass it back next time.
 */
package unnamed;

import java.util.Set;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConnectionOperationLog {

    /**
     * Operations recognized after the /v1/connection/ prefix; pruning also drops stored entries
     * whose operation is not in this set.
     */
    public static final Set connectionOperations = LocaleResolver.setOf(new String[]{"status", "migrate", "reserve", "renew", "end"});
    /**
     * Backend codes kept as they are; recordOperation stores any other non-empty code as
     * "unrecognized".
     */
    public static final Set backendErrorCodes = LocaleResolver.setOf(new String[]{"connection_protocol_unavailable", "connection_protocol_required", "connection_attempt_mismatch", "connection_attempt_required", "device_revoked", "node_unavailable", "access_required", "license_moved", "connection_slot_mismatch", "migration_confirmation_required", "migration_state_conflict", "legacy_reclaim_pending", "connection_state_conflict", "connection_request_conflict", "connection_attempt_pending", "connection_cleanup_pending", "connection_pool_conflict", "allocation_retry", "invalid_connection_attempt", "connection_attempt_not_found", "connection_activation_denied", "connection_superseded", "retry_later", "pool_exhausted", "unauthorized", "forbidden", "service_unavailable"});

    public static String recordOperation(String existing, String path, int status, byte[] body, String failure, long duration, String observedRoute, long timestamp) throws JSONException {
        JSONObject parsed;
        String operation = operationFromPath(path);
        if (operation == null) {
            String jSONArray = pruneRecentEntries(timestamp, existing).toString();
            jSONArray.getClass();
            return jSONArray;
        }
        // A body that is not a JSON object counts as no body: the parse failure is wrapped in
        // FailureResult and then replaced by null.
        if (body != null) {
            Object obj;
            try {
                obj = new JSONObject(new String(body, Charsets.UTF_8));
            } catch (Throwable e) {
                obj = new FailureResult(e);
            }
            if (obj instanceof FailureResult) {
                obj = null;
            }
            parsed = (JSONObject) obj;
        } else {
            parsed = null;
        }
        String string = parsed != null ? parsed.optString("error") : null;
        if (string == null) {
            string = "";
        }
        // For example, error "pool_exhausted" is kept, "oops" becomes "unrecognized", and no error
        // field, or no body, gives "absent".
        String text = string.length() == 0 ? "absent" : backendErrorCodes.contains(string) ? string : "unrecognized";
        JSONObject jSONObject = new JSONObject().put("timestamp", timestamp).put("operation", operation).put("status", status).put("failure", failure).put("backendCode", text).put("elapsedMs", duration).put("observedRoute", observedRoute == null ? "unknown" : observedRoute);
        Object opt = parsed != null ? parsed.opt("enabled") : null;
        if (opt instanceof Boolean) jSONObject.put("enabled", parsed.getBoolean("enabled"));
        // The first prune caps the old entries at 20. After the append, the second prune keeps the
        // last 20 including the new entry.
        JSONArray pruneRecentEntries = pruneRecentEntries(timestamp, existing);
        pruneRecentEntries.put(jSONObject);
        // The new entry passes the same filter as stored ones. It survives only if its failure is
        // "http_error", "invalid_response" or "not_enabled", its status is 100 to 599, and its
        // timestamp is inside the window.
        String jSONArray2 = pruneRecentEntries(timestamp, pruneRecentEntries.toString()).toString();
        jSONArray2.getClass();
        return jSONArray2;
    }

    public static String operationFromPath(String path) {
        int query = path.indexOf('?');
        // Strips any query, then the prefix. For example, "/v1/connection/renew?x=1" gives
        // "renew", while "/v1/connection/renew/2" and "/api/renew" give null.
        String string = kotlin.text.StringsKt.removePrefix(query < 0 ? path : path.substring(0, query), "/v1/connection/");
        if (connectionOperations.contains(string)) {
            // Rejects a bare "renew", which would match the set after a removePrefix that changed
            // nothing.
            if (StringMatches.startsWith(path, false, "/v1/connection/")) {
                return string;
            }
        }
        return null;
    }

    // Keeps at most the last 20 valid entries from the past week, with unknown values normalized.
    public static JSONArray pruneRecentEntries(long timestamp, String existing) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Object obj;
        try {
            // A null or unparseable log starts over as an empty array.
            obj = new JSONArray(existing == null ? "[]" : existing);
        } catch (Throwable e) {
            obj = new FailureResult(e);
        }
        if (obj instanceof FailureResult) {
            obj = new JSONArray();
        }
        JSONArray jSONArray2 = (JSONArray) obj;
        // Only the last 20 raw entries are examined, so invalid ones among them shrink the result
        // rather than letting older valid entries back in.
        int max = Math.max(0, jSONArray2.length() - 20);
        int length = jSONArray2.length();
        if (max < length) {
            do {
                JSONObject optJSONObject = jSONArray2.optJSONObject(max);
                if (optJSONObject != null) {
                    long optLong = optJSONObject.optLong("timestamp");
                    // The window accepts entries from 604800000 ms before the given timestamp up
                    // to 60000 ms after it. With timestamp 1,000,000,000, an entry at 395,200,000
                    // is kept and one at 395,199,999 is dropped.
                    if (timestamp - 604800000 <= optLong && optLong <= 60000 + timestamp) {
                        String optString = optJSONObject.optString("operation");
                        if (connectionOperations.contains(optString)) {
                            String optString2 = optJSONObject.optString("failure");
                            if (LocaleResolver.setOf(new String[]{"http_error", "invalid_response", "not_enabled"}).contains(optString2)) {
                                int optInt = optJSONObject.optInt("status");
                                if (100 <= optInt && optInt < 600) {
                                    String optString3 = optJSONObject.optString("backendCode");
                                    String optString4 = optJSONObject.optString("observedRoute");
                                    // Each entry is rebuilt from scratch, so any key not copied
                                    // here is dropped.
                                    JSONObject put = new JSONObject().put("timestamp", optJSONObject.getLong("timestamp")).put("operation", optJSONObject.getString("operation")).put("failure", optString2).put("status", optInt);
                                    if (!backendErrorCodes.contains(optString3) && !LocaleResolver.setOf(new String[]{"absent", "unrecognized"}).contains(optString3)) {
                                        optString3 = "unrecognized";
                                    }
                                    JSONObject put2 = put.put("backendCode", optString3);
                                    if (!LocaleResolver.setOf(new String[]{"direct", "proxy_1", "proxy_2", "proxy_3", "checking"}).contains(optString4)) {
                                        optString4 = "unknown";
                                    }
                                    // An unknown route becomes "unknown", and elapsedMs goes
                                    // through PaymentUtils.clamp with bounds 0 and 3600000.
                                    JSONObject put3 = put2.put("observedRoute", optString4).put("elapsedMs", PaymentUtils.clamp(optJSONObject.optLong("elapsedMs"), 0L, 3600000L));
                                    Object opt = optJSONObject.opt("enabled");
                                    if (opt instanceof Boolean) put3.put("enabled", optJSONObject.getBoolean("enabled"));
                                    jSONArray.put(put3);
                                }
                            }
                        }
                    }
                }
                max++;
            } while (max < length);
        }
        return jSONArray;
    }
}
