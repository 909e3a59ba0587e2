/*
 * wrapMap copies a map into a new LinkedHashMap, skipping null values and keeping the source's
 * iteration order. The input map is left unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map with its null values left out, as launch parameters carry it.
 */
public final class ValueWrappers {
    public static Map wrapMap(Map map) {
        LinkedHashMap<Object, Object> wrapped = new LinkedHashMap<>();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            // Example: {a=1, b=null} becomes {a=1}.
            if (value != null) {
                wrapped.put(key, value);
            }
        }
        return wrapped;
    }
}
