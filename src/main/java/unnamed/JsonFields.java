/*
 * Checks presence and JSON null first, so optString only ever reads a real value; a number field
 * comes back as its text.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A string field that may be absent or JSON null (read as null).
 */
public final class JsonFields {
    public static String optStringOrNull(String name, JSONObject json) {
        return json.has(name) && !json.isNull(name) ? json.optString(name) : null;
    }
}
