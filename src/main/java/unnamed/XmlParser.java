/*
 * Converts org.json trees recursively. toValue sends each value to toMap or toList, and these call
 * back into toValue for every child. Nesting of any depth therefore comes out as plain maps and
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON into channel values: objects into LinkedHashMaps in key order, arrays into lists,
 * JSON null into null. Also registers the engine's plugins.
 */
public final class XmlParser {
    public static LinkedHashMap toMap(JSONObject object) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key that maps to JSON null stays in the map with a null value, so key order and
            // key presence both survive.
            map.put(key, toValue(object.opt(key)));
        }
        return map;
    }

    public static ArrayList toList(JSONArray array) {
        // Sized in advance to the array; for example, [1, null, {"a":2}] becomes [1, null, {a=2}].
        ArrayList<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.opt(i)));
        }
        return list;
    }

    static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // Checks by identity against the NULL sentinel; strings, numbers and booleans pass through
        // unchanged.
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * The app bundles no Flutter plugins: the engine's registry is only marked as registered, so
     * a second configuration does not register twice.
     */
    public static void registerPlugins(DisplayMetricsHolder engine) {
        engine.pluginsRegistered = true;
    }
}
