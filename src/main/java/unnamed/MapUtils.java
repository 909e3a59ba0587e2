package unnamed;

import java.util.LinkedHashMap;

/**
 * Maps built from (key, value) entries, in entry order; a later key replaces an earlier one.
 */
public final class MapUtils {
    public static LinkedHashMap mapOf(KeyValue... entries) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
