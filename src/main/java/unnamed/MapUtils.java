package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Maps built from (key, value) entries, in entry order (a later key replaces an earlier one),
 * merged maps, read-only copies, lookups and capacity hints.
 */
public final class MapUtils {
    public static LinkedHashMap mapOf(KeyValue... entries) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }

    public static Map fromPairs(KeyValue[] entries) {
        return mapOf(entries);
    }

    public static Map readOnlyCopy(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    // The value under key; a missing key throws, as Kotlin's getValue does.
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    // first's entries, then second's; a key in both takes second's value.
    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(first);
        map.putAll(second);
        return map;
    }

    public static LinkedHashMap linkedMapOf(KeyValue... entries) {
        return mapOf(entries);
    }

    // The capacity a hash map needs to hold expectedSize entries without growing.
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? expectedSize + expectedSize / 3 : Integer.MAX_VALUE;
    }

    public static LinkedHashMap copyOf(LinkedHashMap map) {
        return new LinkedHashMap<>(map);
    }

    public static LinkedHashMap merge(Map first, Map second) {
        return plus(first, second);
    }
}
