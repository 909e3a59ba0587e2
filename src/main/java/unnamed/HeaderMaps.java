/*
 * Static map helpers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Map helpers: R merges default headers with extra ones (extra ones win).
public final class HeaderMaps {
    private HeaderMaps() {
    }

    public static Map R(Map defaults, HeadersBuilder headers) {
        LinkedHashMap merged = new LinkedHashMap();
        if (defaults != null) {
            merged.putAll(defaults);
        }
        // A key already in defaults keeps its position but takes the extra value, and new keys go
        // at the end; defaults may be null.
        merged.putAll(headers.headers);
        return merged;
    }
}
