/*
 * Static reader for one optional string field.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A string field that may be absent, JSON null or "null" (all read as null).
 */
public final class JsonHelper {
    public static String optNullableString(String name, JSONObject json) {
        if (!json.has(name) || json.isNull(name)) {
            return null;
        }
        String value = json.optString(name);
        // Example: {"x":"null"} reads as null, while {"x":"Null"} stays "Null", since the
        // comparison is case-sensitive.
        return value.equals("null") ? null : value;
    }
}
