package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Small map builders keeping insertion order. */
public final class MapFactory {
    private MapFactory() {
    }

    public static LinkedHashMap mapOf(KeyValue... entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }

    /** first's entries, then second's; second wins on equal keys. A null map adds nothing. */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap map = first != null ? new LinkedHashMap(first) : new LinkedHashMap();
        if (second != null) {
            map.putAll(second);
        }
        return map;
    }

    /** A copy of a map; null gives an empty map. */
    public static LinkedHashMap toMap(Map source) {
        return source != null ? new LinkedHashMap(source) : new LinkedHashMap();
    }

    /** An unmodifiable copy keeping the order. */
    public static Map toImmutable(Map source) {
        return java.util.Collections.unmodifiableMap(new LinkedHashMap(source));
    }
}
