package unnamed;

import org.json.JSONObject;

// Parses an API address.
public final class AddressParser {
    private AddressParser() {
    }

    public static Location parse(JSONObject json) {
        return new Location(json.optString("line1", null), json.optString("line2", null), json.optString("city", null),
                json.optString("state", null), json.optString("postal_code", null), json.optString("country", null));
    }
}
